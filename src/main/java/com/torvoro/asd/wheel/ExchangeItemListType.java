/*
 * A Gson type token for List<ExchangeItem>, so fromJson can build a typed list.
 */
package com.torvoro.asd.wheel;

import com.torvoro.asd.wheel.model.ExchangeItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ExchangeItemListType extends TypeToken<List<ExchangeItem>> {
    public ExchangeItemListType() {
    }
}
