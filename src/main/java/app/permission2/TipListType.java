/*
 * Gson TypeToken subclass that captures List<TipItem> as the target type for parsing the tip JSON.
 */
package app.permission2;

import com.google.gson.reflect.TypeToken;

import app.entity.TipItem;

import java.util.List;

public class TipListType extends TypeToken<List<TipItem>> {
    public final TipHelper tipHelper;

    public TipListType(TipHelper tipHelper) {
        this.tipHelper = tipHelper;
    }
}
