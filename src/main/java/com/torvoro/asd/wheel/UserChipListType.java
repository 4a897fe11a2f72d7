/*
 * A Gson type token for List<UserChip>, so fromJson builds a typed list.
 */
package com.torvoro.asd.wheel;

import com.torvoro.asd.wheel.model.UserChip;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class UserChipListType extends TypeToken<List<UserChip>> {
    public UserChipListType() {
    }
}
