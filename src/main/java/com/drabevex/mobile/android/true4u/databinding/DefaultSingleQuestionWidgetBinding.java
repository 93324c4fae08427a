/*
 * Binds one question item, held in a DefaultSingleQuestionData object, to a layout with an image,
 * a title, a score text and a choice button. Replacing the data object, or a change in any of its
 * six observable fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits in one locked step and re-reads only the fields whose bits are set.
 * It re-registers listeners on the observables it reads and pushes the values into the views. The
 * static inflate and bind methods build an instance, and bind first checks the root view's tag.
 */
package com.drabevex.mobile.android.true4u.databinding;

import com.drabevex.mobile.android.true4u.R;

public class DefaultSingleQuestionWidgetBinding extends android.databinding.ViewDataBinding {

    /**
     * Null means the layout has no included layouts and no extra id-only views for mapBindings to
     * collect.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView imageView;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageButton choiceButton;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView scoreText;
    public final com.drabevex.mobile.android.true4u.widgets.BaseTextView titleText;
    // bindings
    private com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData mBind;

    /**
     * The 6 passed to the superclass is the number of observable listener slots, matching
     * localFieldId 0 to 5 in onFieldChange. The 5 passed to mapBindings is the number of tagged
     * views, read back from indexes 0 to 4.
     */
    public DefaultSingleQuestionWidgetBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageView = (android.widget.ImageView) bindings[1];
        // Each tagged view's tag is cleared once it has been mapped, so the binding tags stay out
        // of the app's own getTag calls.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choiceButton = (android.widget.ImageButton) bindings[4];
        this.choiceButton.setTag(null);
        this.scoreText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[3];
        this.scoreText.setTag(null);
        this.titleText = (com.drabevex.mobile.android.true4u.widgets.BaseTextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if setBind is
        // never called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Overwrites the initial all-ones value with only the invalidate-all bit, which is part of
        // every field mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set: a field change, a new data object or invalidate-all that
            // no executeBindings pass has yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Variable id 1 is the only one this layout declares; any other id is refused with false
        // so the caller can tell it was not applied.
        switch(variableId) {
            case 1 :
                setBind((com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData) variable);
                return true;
        }
        return false;
    }

    /**
     * Accepts null. A later pass then reads no fields, sets no text, hides the score text, makes
     * the choice button invisible and unregisters the old observables.
     */
    public void setBind(com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData Bind) {
        mBind = Bind;
        synchronized(this) {
            // 0x40 is in every field mask (0xc1, 0xc2 and so on), so a new data object makes the
            // next pass re-read all six fields and re-attach the click handlers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData getBind() {
        return mBind;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, which
        // tells which observable of the current data object fired.
        switch (localFieldId) {
            case 0 :
                return onChangeImageUrlBind((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScoreTextBin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVoteDrawable((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVoteButtonVi((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeScoreTextVis((android.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTitleTextBin((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageUrlBind(android.databinding.ObservableField<java.lang.String> ImageUrlBind, int fieldId) {
        // Only fieldId 0 marks the image URL dirty. Any other id returns false, so no rebind
        // follows. The five handlers below follow the same pattern, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScoreTextBin(android.databinding.ObservableField<java.lang.String> ScoreTextBin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoteDrawable(android.databinding.ObservableField<java.lang.Integer> VoteDrawableIndex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVoteButtonVi(android.databinding.ObservableBoolean VoteButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeScoreTextVis(android.databinding.ObservableBoolean ScoreTextVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleTextBin(android.databinding.ObservableField<java.lang.String> TitleTextBin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindRollScoreJavaLangBooleanFalseJavaLangObjectNull = false;
        boolean voteDrawableIndexRollScore = false;
        java.lang.String imageUrlBindGet = null;
        java.lang.Integer voteDrawableIndexGet = null;
        boolean voteButtonVisibleGet = false;
        // Holds the drawable for the choice button: game_bt_vote when voteDrawableIndex is 1,
        // game_bt_select when it is 2, otherwise null.
        android.graphics.drawable.Drawable choiceButtonVoteButtonVideoRollScoreDraRollScoreIviRollScoreFalseRollDraJavaLangBooleanFalseJavaLangObjectNulmImageUrlRoDra = null;
        android.graphics.drawable.Drawable voteSelectDrawable = null;
        android.databinding.ObservableField<java.lang.String> imageUrlBind = null;
        android.databinding.ObservableField<java.lang.String> scoreTextBind = null;
        java.lang.String scoreTextBindGet = null;
        android.databinding.ObservableField<java.lang.Integer> voteDrawableIndex = null;
        android.databinding.ObservableBoolean voteButtonVisible = null;
        android.databinding.ObservableBoolean scoreTextVisible = null;
        java.lang.String titleTextBindGet = null;
        // mBind is read once, so the whole pass uses one data object even if setBind runs at the
        // same time.
        com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData bind = mBind;
        int choiceButtonVoteButtoniRollScoreVisibleJavaLangBooleanFalseJavaLangObjectNulmImageUrlVoteBut = 0;
        int scoreTextVisibleJavaLangBooleanFalseJavaLangObjectNullScoreTexVisi = 0;
        android.databinding.ObservableField<java.lang.String> titleTextBind = null;
        boolean scoreTextVisibleJavaLangBooleanFalseJavaLangObjectNull = false;

        // 0xff covers bits 0 to 7, the only bits ever stored in mDirtyFlags, so a pass with
        // nothing dirty skips all reads.
        if ((dirtyFlags & 0xffL) != 0) {


                // 0xc1 combines invalidate-all (0x80), new data object (0x40) and the image URL
                // field (0x1). Each later mask pairs those two bits with its own field bit.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (bind != null) {
                            // read bind.imageUrl
                            imageUrlBind = bind.imageUrl;
                        }
                        // Registering every pass, even with null, moves the slot's listener to the
                        // current observable, so changes on an observable from an earlier data
                        // object no longer mark this binding dirty.
                        updateRegistration(0, imageUrlBind);


                        if (imageUrlBind != null) {
                            // read bind.imageUrl.get()
                            imageUrlBindGet = imageUrlBind.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (bind != null) {
                            // read bind.scoreText
                            scoreTextBind = bind.scoreText;
                        }
                        updateRegistration(1, scoreTextBind);


                        if (scoreTextBind != null) {
                            // read bind.scoreText.get()
                            scoreTextBindGet = scoreTextBind.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (bind != null) {
                            // read bind.voteDrawableIndex
                            voteDrawableIndex = bind.voteDrawableIndex;
                        }
                        updateRegistration(2, voteDrawableIndex);


                        if (voteDrawableIndex != null) {
                            // read bind.voteDrawableIndex.get()
                            voteDrawableIndexGet = voteDrawableIndex.get();
                        }
                        // read bind.voteDrawableIndex.get() == 1
                        voteDrawableIndexRollScore = voteDrawableIndexGet != null && (voteDrawableIndexGet)==(1);
                        if((dirtyFlags & 0xc4L) != 0) {
                            if(voteDrawableIndexRollScore) {
                                    // Bits 0x100 and above are only set on the local copy, to
                                    // choose branches later in this pass; they are never written
                                    // back to mDirtyFlags.
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (bind != null) {
                            // read bind.voteButtonVisible
                            voteButtonVisible = bind.voteButtonVisible;
                        }
                        updateRegistration(3, voteButtonVisible);


                        if (voteButtonVisible != null) {
                            // read bind.voteButtonVisible.get()
                            voteButtonVisibleGet = voteButtonVisible.get();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(voteButtonVisibleGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                        }
                        // A hidden vote button uses INVISIBLE, which keeps its space in the
                        // layout. A null observable reads as false, so the button is hidden.
                        choiceButtonVoteButtoniRollScoreVisibleJavaLangBooleanFalseJavaLangObjectNulmImageUrlVoteBut = voteButtonVisibleGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (bind != null) {
                            // read bind.scoreTextVisible
                            scoreTextVisible = bind.scoreTextVisible;
                        }
                        updateRegistration(4, scoreTextVisible);


                        if (scoreTextVisible != null) {
                            // read bind.scoreTextVisible.get()
                            scoreTextVisibleJavaLangBooleanFalseJavaLangObjectNull = scoreTextVisible.get();
                        }
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(scoreTextVisibleJavaLangBooleanFalseJavaLangObjectNull) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                        // The score text uses GONE instead, so the space is freed when it is
                        // hidden or when scoreTextVisible is null.
                        scoreTextVisibleJavaLangBooleanFalseJavaLangObjectNullScoreTexVisi = scoreTextVisibleJavaLangBooleanFalseJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (bind != null) {
                            // read bind.titleText
                            titleTextBind = bind.titleText;
                        }
                        updateRegistration(5, titleTextBind);


                        if (titleTextBind != null) {
                            // read bind.titleText.get()
                            titleTextBindGet = titleTextBind.get();
                        }
                }
        }


        // Reached only when voteDrawableIndex was re-read and was not 1. For example, a change of
        // the index to 2 gives local flags 0x4, then 0x104, so voteSelectDrawable becomes
        // game_bt_select.
        if ((dirtyFlags & 0x100L) != 0) {

                    // read bind.voteDrawableIndex.get() == 2
                    bindRollScoreJavaLangBooleanFalseJavaLangObjectNull = voteDrawableIndexGet != null && (voteDrawableIndexGet) == (2);

                if((dirtyFlags & 0x100L) != 0) {

                        // Bits 0x800 and 0x400 record the result of the ==2 test in the local copy
                        // only.
                        if(bindRollScoreJavaLangBooleanFalseJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                }

                    // read bind.voteDrawableIndex.get() == 2 ? @drawable/game_bt_select : null
                    voteSelectDrawable = bindRollScoreJavaLangBooleanFalseJavaLangObjectNull ? getDrawableFromResource(getRoot(), R.drawable.game_bt_select) : null;
        }
        // Index 1 loads game_bt_vote directly. Otherwise it uses the result computed in the 0x100
        // block, which is null whenever the index was neither 1 nor 2.
        if ((dirtyFlags & 0xc4L) != 0) {


                    // read bind.voteDrawableIndex.get() == 1 ? @drawable/game_bt_vote : bind.voteDrawableIndex.get() == 2 ? @drawable/game_bt_select : null
                    choiceButtonVoteButtonVideoRollScoreDraRollScoreIviRollScoreFalseRollDraJavaLangBooleanFalseJavaLangObjectNulmImageUrlRoDra = voteDrawableIndexRollScore ? getDrawableFromResource(getRoot(), R.drawable.game_bt_vote) : voteSelectDrawable;
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // Runs with a null URL when there is no data object or imageUrl is empty, leaving
                // what to show in that case to loadImage.
                com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData.loadImage(this.imageView, imageUrlBindGet);
        }
        // Click handlers are re-attached only when the data object is replaced or everything is
        // invalidated, not on single field changes, because they receive the data object itself.
        if ((dirtyFlags & 0xc0L) != 0) {

                com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData.onClickView(this.imageView, bind);
                com.drabevex.mobile.android.true4u.widgets.DefaultSingleQuestionWidget.DefaultSingleQuestionData.onClickChoice(this.choiceButton, bind);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // Assigning null here clears the button image for any index other than 1 or 2.
                android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.choiceButton, choiceButtonVoteButtonVideoRollScoreDraRollScoreIviRollScoreFalseRollDraJavaLangBooleanFalseJavaLangObjectNulmImageUrlRoDra);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                this.choiceButton.setVisibility(choiceButtonVoteButtoniRollScoreVisibleJavaLangBooleanFalseJavaLangObjectNulmImageUrlVoteBut);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // Each view update below runs under the same mask that read its value, so a value
                // is never written unless it was refreshed in this pass.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, scoreTextBindGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.scoreText.setVisibility(scoreTextVisibleJavaLangBooleanFalseJavaLangObjectNullScoreTexVisi);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextBindGet);
        }
    }

    public static DefaultSingleQuestionWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleQuestionWidgetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which respects attachToRoot and
        // the parent's layout params.
        return (DefaultSingleQuestionWidgetBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.default_single_question_widget, root, attachToRoot, bindingComponent);
    }
    public static DefaultSingleQuestionWidgetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleQuestionWidgetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.default_single_question_widget, null, false), bindingComponent);
    }
    public static DefaultSingleQuestionWidgetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DefaultSingleQuestionWidgetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag that marks this layout variant. Any other view, or one
        // with no tag, is rejected with a RuntimeException that includes the tag it found.
        if (!"layout-xxhdpi/default_single_question_widget_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the child views, clears their tags and schedules the first full
        // bind.
        return new DefaultSingleQuestionWidgetBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bind.imageUrl
        flag 1 (0x2L): bind.scoreText
        flag 2 (0x4L): bind.voteDrawableIndex
        flag 3 (0x8L): bind.voteButtonVisible
        flag 4 (0x10L): bind.scoreTextVisible
        flag 5 (0x20L): bind.titleText
        flag 6 (0x40L): bind
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): bind.voteDrawableIndex.get() == 1 is false
        flag 9 (0x200L): bind.voteDrawableIndex.get() == 1 is true
        flag 10 (0x400L): bind.voteDrawableIndex.get() == 2 is false
        flag 11 (0x800L): bind.voteDrawableIndex.get() == 2 is true
        flag 12 (0x1000L): bind.scoreTextVisible.get() is false
        flag 13 (0x2000L): bind.scoreTextVisible.get() is true
        flag 14 (0x4000L): bind.voteButtonVisible.get() is false
        flag 15 (0x8000L): bind.voteButtonVisible.get() is true
    flag mapping end*/
}
