/*
 * Builds a bottom-sheet menu from a list of WidgetUIValue entries. It adds one item per entry in
 * list order, using the entry's id and name, and returns the builder for the caller to show. Only
 * id and name feed the sheet. The other value and type fields are carried for callers.
 */
package com.drabevex.mobile.android.true4u.widgets.inners;

import android.app.Activity;
import android.content.DialogInterface;

import com.cocosw.bottomsheet.BottomSheet;
import com.drabevex.mobile.android.true4u.R;

import java.util.List;

public class WidgetUI {

  public static class WidgetUIValue {

    public int id;
    public String name;
    public long value_id;
    public String value_str;
    public String value_str2;
    public int type_id;
    public String type_value;
    public WidgetUIValue(int id, String name)
    {
      this.id = id;
      this.name = name;
    }
    public WidgetUIValue(int id, String name,int type_id, String type_value)
    {
      this.id = id;
      this.name = name;
      this.type_id = type_id;
      this.type_value = type_value;
    }
  }

  public static BottomSheet.Builder BottomSheet(Activity activity, List<WidgetUIValue> value, DialogInterface.OnClickListener onClickListener) {
    BottomSheet.Builder sheet = new BottomSheet.Builder(activity, R.style.BottomSheet_StyleDialog);
    for (WidgetUIValue _value : value) {
      sheet.sheet(_value.id, _value.name);
    }
    // When the listener is null, none is set on the builder.
    if (onClickListener != null)
      sheet.listener(onClickListener);
    return sheet;
  }
}
