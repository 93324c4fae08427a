/*
 * Shows one script of a program through data binding, with its title also set as the activity
 * header. initEvent reads the program and script ids from the fragment parameters and requests
 * that script, and ScriptAPICallback writes the reply into the binding. Tapping the title requests
 * every script of the program and offers them in a bottom sheet; picking one loads it through the
 * same callback. The title is disabled while that list request is pending and enabled again on
 * success or failure.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.View;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ScriptFragmentBinding;
import com.drabevex.mobile.android.true4u.json.MWZJsonObject;
import com.drabevex.mobile.android.true4u.mapping.ScriptMapping;
import com.drabevex.mobile.android.true4u.models.ScriptModel;
import com.drabevex.mobile.android.true4u.models._ScriptAllModel;
import com.drabevex.mobile.android.true4u.models._ScriptModel;
import com.drabevex.mobile.android.true4u.service.CallBackApi;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetUI;

import java.io.Serializable;
import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ScriptFragment extends BaseFragment<ScriptFragment.ScriptFragmentParams> {

    /**
     * Program and script ids read by initEvent from the fragment parameters.
     */
    public static class ScriptFragmentParams implements Serializable {
        public long program_id;
        public long script_id;
    }

    /**
     * Observable values bound to the layout, so setting them updates the views without touching
     * them directly.
     */
    public static class ScriptFragmentData {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> html = new ObservableField<>();
    }

    private ScriptFragmentParams mPrms;

    private ScriptFragmentData mData;

    private ScriptFragmentBinding mBind;

    @Override
    public void initView(View pPageView) {
        // region [ UI/UX com.drabevex.mobile.android.true4u.fragment.ScriptFragment ]

        mBind = DataBindingUtil.bind(pPageView);
        // The binding and its data object are created here, and both callbacks write to mBind.
        mBind.setBind(mData = new ScriptFragmentData());

        mBind.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before initEvent has read parameters, or when there are none, do nothing.
                if (mPrms == null) return;
                // Disabled so a second tap cannot start another list request until this one
                // answers.
                mBind.titleText.setEnabled(false);
                MyApi api = Callservice.create();
                api.loadScriptAllById(new MyApi.DefaultParams(), mPrms.program_id, new ScriptAllAPICallback());
            }
        });

        // endregion
    }

    @Override
    public void initEvent() {
        // region [ Event com.drabevex.mobile.android.true4u.fragment.ScriptFragment ]

        try {
            mPrms = getParameters();
            if (mPrms != null) {
                MyApi api = Callservice.create();
                api.loadScriptById(new MyApi.DefaultParams(), mPrms.program_id, mPrms.script_id, new ScriptAPICallback());
            }
        } catch (Throwable t) { t.printStackTrace(); }

        // endregion
    }

    @Override
    public void onInitialized() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.script_fragment;
    }

    // region [ com.drabevex.mobile.android.true4u.fragment.ScriptFragment.ScriptAllAPICallback class ]

    public class ScriptAllAPICallback extends CallBackApi {
        @Override
        public void success(String s, Response response) {
            // Enabled first so the title works again even if parsing fails.
            mBind.titleText.setEnabled(true);
            // Any exception in parsing or showing the sheet becomes a failure, which re-enables
            // the title and shows the error dialog.
            try {
                _ScriptAllModel body = new _ScriptAllModel();
                body.excute(s);
                int i = 0;
                final ArrayList<WidgetUI.WidgetUIValue> values = new ArrayList<>();
                // Each option's id is its position, which matches the which index of the click;
                // value_id carries the script id to load.
                for (ScriptModel.ScriptDataModel model : body.data.data) {
                    WidgetUI.WidgetUIValue value = new WidgetUI.WidgetUIValue(i++, model.title);
                    value.value_str = model.title;
                    value.value_id = model.script_id;
                    values.add(value);
                }
                WidgetUI.BottomSheet(mActivity, values, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        WidgetUI.WidgetUIValue value = values.get(which);

                        MyApi api = Callservice.create();
                        // Loads through ScriptAPICallback, replacing the shown script with the
                        // chosen one.
                        api.loadScriptById(new MyApi.DefaultParams(), mPrms.program_id, value.value_id, new ScriptAPICallback());
                    }
                }).show();
            } catch (Throwable t) { t.printStackTrace(); failure(RetrofitError.unexpectedError(response.getUrl(), t)); }
        }

        @Override
        public void failure(RetrofitError error) {
            // Re-enables the title so the list can be requested again.
            mBind.titleText.setEnabled(true);
            CallBackApi.makeDialogError(mActivity, error);
        }
    }

    // endregion

    // region [ com.drabevex.mobile.android.true4u.fragment.ScriptFragment.ScriptAPICallback class ]

    public class ScriptAPICallback extends CallBackApi {

        @Override
        public void success(String s, Response response) {
            // Parsing, binding and the header update share one catch; any exception there,
            // including a host that is not MainActivity, ends in the error dialog through failure.
            try {
                _ScriptModel body = new _ScriptModel();
                body.excute(new MWZJsonObject(s));
                ScriptMapping.ScriptModel_To_ScriptFragment(body, mBind);
                ((MainActivity) mActivity).setHeader(body.data.title, R.color.black);
            } catch (Throwable t) { t.printStackTrace(); failure(RetrofitError.unexpectedError(response.getUrl(), t)); }
        }

        @Override
        public void failure(RetrofitError error) {
            CallBackApi.makeDialogError(mActivity, error);
        }
    }

    // endregion
}
