/*
 * Binds the settings layout to a SettingFragmentData value and shows or hides two debug sections
 * according to its observable debugVisible flag. The constructor maps the views and requests a
 * full rebind. A call to setBind or a change to the flag sets a bit in mDirtyFlags and leads to
 * executeBindings. That method moves the listener to the current flag, turns its value into a
 * visibility code and applies the same code to debugLayout and debugExtraLayout. The switches and
 * buttons are exposed as fields for other code, and no value is bound to them here.
 */
package com.drabevex.mobile.android.true4u.databinding;

import android.view.View;

import com.drabevex.mobile.android.true4u.R;

public class SettingFragmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have no binding tag, so they are found by resource id into slots 3 to 6
        // and their tags are not cleared below.
        sViewsWithIds.put(R.id.notificationSwitch, 3);
        sViewsWithIds.put(R.id.notiDevSwitch, 4);
        sViewsWithIds.put(R.id.copyNotiButton, 5);
        sViewsWithIds.put(R.id.killAppButton, 6);
    }
    // views
    public final android.widget.Button copyNotiButton;
    private final android.widget.LinearLayout debugExtraLayout;
    private final android.widget.LinearLayout debugLayout;
    public final android.widget.Button killAppButton;
    public final android.widget.Switch notiDevSwitch;
    public final android.widget.Switch notificationSwitch;
    // variables
    private com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData mBind;
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a change to the debugVisible flag, 0x2 a replaced bind value and 0x4 a full
     * rebind. Starting at -1 keeps all bits dirty until invalidateAll sets exactly 0x4.
     */
    private long mDirtyFlags = -1L;

    public SettingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, local field id 0, and it holds the debugVisible flag.
        super(bindingComponent, root, 1);
        // The seven slots are 0 for rootLayout, 1 for debugLayout, 2 for debugExtraLayout, and 3
        // to 6 for the switches and buttons mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.copyNotiButton = (android.widget.Button) bindings[5];
        this.killAppButton = (android.widget.Button) bindings[6];
        this.debugLayout = (android.widget.LinearLayout) bindings[1];
        this.debugLayout.setTag(null);
        this.debugExtraLayout = (android.widget.LinearLayout) bindings[2];
        this.debugExtraLayout.setTag(null);
        this.notiDevSwitch = (android.widget.Switch) bindings[4];
        this.notificationSwitch = (android.widget.Switch) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than adds to the pending bits, and 0x4 still falls inside
                // the 0x7 mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            switch(variableId) {
                case 1 :
                    setBind((com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData) variable);
                    return true;
            }
        return variableSet;
    }

    public void setBind(com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData Bind) {
        this.mBind = Bind;
        synchronized(this) {
            // The bit is set under the same lock as every other mask update, so it cannot be lost
            // against the swap in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other local id reports no change.
                return onChangeDebugVisible((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDebugVisible(android.databinding.ObservableBoolean DebugVisible, int fieldId) {
        switch (fieldId) {
            // Field id 0 stands for a change to the whole value, and only then is the flag bit set
            // and a rebind reported.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int debugVisibilityInt0_debugVisibilityInt8 = 0;
        boolean debugVisibilityBoolean = false;
        android.databinding.ObservableBoolean debugVisible = null;
        synchronized(this) {
            // Taking and zeroing the mask together means a change that arrives mid-pass sets new
            // bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData bind = mBind;
        int debugVisibilityInt8 = 0;
        int debugVisibilityInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // Null data leaves debugVisible null, so the registration is dropped and the flag
                // reads as false.
                if (bind != null) {
                    // read com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData.debugVisible
                    debugVisible = bind.debugVisible;
                }
                // Points slot 0's listener at the current flag object, so after the data is
                // replaced the old object's flag no longer triggers rebinds.
                updateRegistration(0, debugVisible);


                if (debugVisible != null) {
                    // read com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData.debugVisible.get()
                    debugVisibilityBoolean = debugVisible.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(debugVisibilityBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData.debugVisible.get() ? int_0 : int_8
                debugVisibilityInt0_debugVisibilityInt8 = debugVisibilityBoolean ? 0 : 8;
        }

        // Both locals get the same code: 0, which is View.VISIBLE, when the flag is true, and 8,
        // which is View.GONE, when it is false. With null data both are therefore 8 and the debug
        // sections are removed from the layout.
        if ((dirtyFlags & 0x7L) != 0) {

                // read com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData.debugVisible.get() ? int_0 : int_8
                debugVisibilityInt8 = debugVisibilityInt0_debugVisibilityInt8;
                // read com.drabevex.mobile.android.true4u.fragment.SettingFragment.SettingFragmentData.debugVisible.get() ? int_0 : int_8
                debugVisibilityInt0 = debugVisibilityInt0_debugVisibilityInt8;
        }

        // Both layouts are set in the same step from the same code, so the two debug sections
        // always share one visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            this.debugExtraLayout.setVisibility(debugVisibilityInt8);
            this.debugLayout.setVisibility(debugVisibilityInt0);
        }
    }
    public static SettingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SettingFragmentBinding)android.databinding.DataBindingUtil.<SettingFragmentBinding>inflate(inflater, com.drabevex.mobile.android.true4u.R.layout.setting_fragment, root, attachToRoot, bindingComponent);
    }
    public static SettingFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(com.drabevex.mobile.android.true4u.R.layout.setting_fragment, null, false), bindingComponent);
    }
    public static SettingFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SettingFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for the settings layout is accepted; any other view throws with the
        // tag it found.
        if (!"layout/setting_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingFragmentBinding(bindingComponent, view);
    }
}
