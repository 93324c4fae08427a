/*
 * Copies a script model into the script screen: its HTML description is loaded into the binding's
 * web view against a fixed base URL, and its title goes into the title text.
 */
package com.drabevex.mobile.android.true4u.mapping;

import com.drabevex.mobile.android.true4u.databinding.ScriptFragmentBinding;
import com.drabevex.mobile.android.true4u.models._ScriptModel;

public class ScriptMapping {

    public static void ScriptModel_To_ScriptFragment(_ScriptModel body, ScriptFragmentBinding bind) {
        bind.webView.loadBodyHtml(body.data.desc, false, "https://www.broadcaster.example/");
        bind.titleText.setText(body.data.title);
    }
}
