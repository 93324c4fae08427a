/*
 * Lists a program's scripts as a column of buttons. Binding ProgramDetail_StoryFragmentData runs
 * onScript, which rebuilds one full-width button per script. Tapping a button asks MainActivity's
 * navigator to open that script by title, program id and script id. Data set before the view
 * exists waits in mData and is bound in initView.
 */
package com.drabevex.mobile.android.true4u.fragment;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.MainActivity;
import com.drabevex.mobile.android.true4u.base.BaseFragment;
import com.drabevex.mobile.android.true4u.databinding.ProgramdetailStoryFragmentBinding;
import com.drabevex.mobile.android.true4u.fragment.inner.IDataBind;
import com.drabevex.mobile.android.true4u.models.ScriptModel;
import com.drabevex.mobile.android.true4u.widgets.BaseButtonView;

public class ProgramDetail_StoryFragment extends BaseFragment implements IDataBind<ProgramDetail_StoryFragment.ProgramDetail_StoryFragmentData> {
    private ProgramdetailStoryFragmentBinding mBind;

    @Override
    public void initView(View pageView) {
        mBind = DataBindingUtil.bind(pageView);
        // Binds data stored by an earlier setDataBind, or the empty default.
        mBind.setBind(mData);
    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getLayoutResID() {
        return R.layout.programdetail_story_fragment;
    }

    @Override
    public void onInitialized() {

    }

    private ProgramDetail_StoryFragmentData mData = new ProgramDetail_StoryFragmentData();

    @Override
    public void setDataBind(ProgramDetail_StoryFragmentData data) {
        // Kept even before the view exists, so initView can bind it.
        mData = data;
        if (this.mBind != null) {
            this.mBind.setBind(data);
        }
    }

    /**
     * Observable holder bound to the layout; scripts drives onScript, and program_id is passed on
     * when a script is opened.
     */
    public static class ProgramDetail_StoryFragmentData {
        public ObservableField<Long> program_id = new ObservableField<>();
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> airtime = new ObservableField<>();
        public ObservableField<ScriptModel> scripts = new ObservableField<>();

        @BindingAdapter("onScript")
        public static void onScript(LinearLayout scriptsLayout, final ProgramDetail_StoryFragmentData script) {
            // Clears earlier buttons so a rebind does not add a second set.
            scriptsLayout.removeAllViews();

            final Context context = scriptsLayout.getContext();
            // Requires script and script.scripts.get() to be non-null; nothing here checks either
            // before the loop reads them.
            for(final ScriptModel.ScriptDataModel data : script.scripts.get().data) {
                Button button = BaseButtonView.build1(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                button.setLayoutParams(lp);

                button.setText(data.title);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Only a MainActivity context can navigate; with any other context the
                            // tap does nothing.
                            if (context instanceof MainActivity) {

                                MainActivity.Navigate navigater = ((MainActivity) context).getNavigate();
                                // program_id is read at tap time, so it uses the value at that
                                // moment, not the one at bind time.
                                navigater.script(data.title, script.program_id.get(), data.script_id);
                            }
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                });
                scriptsLayout.addView(button);

            }


        }
    }
}
