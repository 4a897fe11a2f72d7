/*
 * A Gson type token for List<PrizeRecord>, so fromJson can build a typed list.
 */
package com.torvoro.asd.wheel;

import com.torvoro.asd.wheel.model.PrizeRecord;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class PrizeRecordListType extends TypeToken<List<PrizeRecord>> {
    public PrizeRecordListType() {
    }
}
