/*
 * Binds a list of ScheduleProgram entries to rows that show start time, category, title and a
 * poster image, and gives the row at index current and the row after it their own styles. Favorite
 * and reminder state for each row is looked up by program_id in the shared
 * GlobeUtils.programFavoriteArrayList. Tapping either button opens LoginActivity when
 * GlobeUtils.user is null; otherwise addFav posts the new flag pair through MyApi. Only after that
 * call completes does the Runnable from createRunableAfter write the flags into the shared list
 * and call notifyDataSetChanged, so the icons redraw from that list.
 */
package com.drabevex.mobile.android.true4u.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.drabevex.mobile.android.true4u.R;
import com.drabevex.mobile.android.true4u.activty.LoginActivity;
import com.drabevex.mobile.android.true4u.models.ProgramFavorite;
import com.drabevex.mobile.android.true4u.models.ScheduleProgram;
import com.drabevex.mobile.android.true4u.service.Callservice;
import com.drabevex.mobile.android.true4u.service.MyApi;
import com.drabevex.mobile.android.true4u.service.ThreadProgress;
import com.drabevex.mobile.android.true4u.utils.GlobeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import retrofit.Callback;

public class AdapterScheduleInfo extends BaseAdapter {
    private LayoutInflater mInflater;
    /**
     * Holds the caller's list object by reference, so changes made to it elsewhere show up the
     * next time rows are bound.
     */
    private ArrayList<ScheduleProgram> listData;
    /**
     * Caches a row's child views on the row itself through setTag, so a recycled row skips the
     * findViewById lookups.
     */
    public class HolderListAdapter {
        public ImageView imgMovie;
        public ImageView imgCicle;
        public ImageView imgArrow;
        public TextView txtTime;
        public TextView txtTitle;
        public TextView txtType;
        public LinearLayout lnParent;
        public Button btnFav;
        public Button btnNoti;
    }
    /**
     * Formats start times as 24-hour hour:minute text in the device's default time zone.
     */
    private SimpleDateFormat sdf;
    /**
     * Zero means not yet captured; the first getView call stores the time text size here.
     */
    private float sizeFont = 0;
    /**
     * Index of the row to highlight; -1 turns highlighting off, and current + 1 gets a second,
     * lighter style.
     */
    private int current = 0;
    private Activity context;
    /**
     * Target pixel size for the Picasso resize; 300 by 225 stay in place if the dimension lookups
     * throw.
     */
    int w = 300, h = 225;
    /**
     * Created by the first addFav call and reused by later calls.
     */
    private MyApi api;
    /**
     * Reads the poster size from dimension resources; the defaults on w and h cover a failed
     * lookup.
     */
    public AdapterScheduleInfo(Activity context, ArrayList<ScheduleProgram> listData, int current){
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.listData = listData;
        this.current = current;
        sdf = new SimpleDateFormat("HH:mm");
        try {
            w = context.getResources().getDimensionPixelSize(R.dimen.sehedule_img_movie_w);
            h = context.getResources().getDimensionPixelSize(R.dimen.sehedule_img_movie_h);
        }catch (Exception e){
            // keep the default image size
        }

    }

    @Override
    public int getCount() {

        return listData.size();
    }

    @Override
    public ScheduleProgram getItem(int i) {
        return listData.get(i);
    }

    /**
     * Uses the position as the id, so an id follows the slot rather than the program when the list
     * changes.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        HolderListAdapter holder;
        if(view == null){
            // Inflated with a null parent, so layout params on the XML root are not applied to the
            // row.
            view = mInflater.inflate(R.layout.sehcdule_info_adapter, null);
            holder = new HolderListAdapter();
            holder.imgMovie = (ImageView) view.findViewById(R.id.imgMovie);
            holder.imgCicle = (ImageView) view.findViewById(R.id.imgCicle);
            holder.imgArrow = (ImageView) view.findViewById(R.id.imgArrow);
            holder.txtTime = (TextView) view.findViewById(R.id.txtTime);
            holder.txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            holder.txtType = (TextView) view.findViewById(R.id.txtType);
            holder.lnParent = (LinearLayout) view.findViewById(R.id.lnParent);
            holder.btnFav = (Button) view.findViewById(R.id.btnFav);
            holder.btnNoti = (Button) view.findViewById(R.id.btnNoti);
            view.setTag(holder);
        }else{
            holder = (HolderListAdapter) view.getTag();
        }
        if(sizeFont == 0){
            sizeFont = holder.txtTime.getTextSize();
        }
        // Text and image are bound only when the item and its program_info exist; otherwise a
        // recycled row keeps its previous text and image.
        ScheduleProgram scheduleProgram = listData.get(position);
        if(scheduleProgram != null && scheduleProgram.program_info != null) {
            // start_time is read as seconds; the 1000L literal makes the multiplication long
            // before Date takes milliseconds, e.g. 3600 becomes 3600000.
            holder.txtTime.setText(""+sdf.format(new Date(scheduleProgram.start_time*1000L)));
            // A literal "null" string is treated like a missing category and blanks the field
            // instead of showing the word.
            if(scheduleProgram.program_info.program_cat_title != null && !scheduleProgram.program_info.program_cat_title.equals("null")) {
                holder.txtType.setText(scheduleProgram.program_info.program_cat_title);
            } else {
                holder.txtType.setText("");
            }
            try {
                // Buttons show only for a program_id that parses to a positive int; "0", "-5",
                // null or non-numeric text hide them. INVISIBLE keeps their space, so row layouts
                // stay aligned.
                int p_id = Integer.parseInt(scheduleProgram.program_info.program_id);
                if(p_id > 0){
                    holder.btnFav.setVisibility(View.VISIBLE);
                    holder.btnNoti.setVisibility(View.VISIBLE);
                } else {
                    holder.btnFav.setVisibility(View.INVISIBLE);
                    holder.btnNoti.setVisibility(View.INVISIBLE);
                }
            }catch (Exception e){
                holder.btnFav.setVisibility(View.INVISIBLE);
                holder.btnNoti.setVisibility(View.INVISIBLE);
            }
            holder.txtTitle.setText(scheduleProgram.program_info.title);
            // centerCrop needs the preceding resize, and into() on a recycled ImageView replaces
            // the request still pending for that view.
            Picasso.with(context).load(scheduleProgram.program_info.img)
                    .resize(w, h).centerCrop()
                    .into(holder.imgMovie);
        }
        // Both flags start false, so a program with no matching entry shows the gray icons.
        boolean isFav = false;
        boolean isRemind = false;
        // The scan stops at the first entry with the same program_id, so a later duplicate entry
        // for that id is never read.
        if(GlobeUtils.programFavoriteArrayList != null && scheduleProgram != null && scheduleProgram.program_info != null && scheduleProgram.program_info.program_id != null) {
            for (int i = 0; i < GlobeUtils.programFavoriteArrayList.size(); i++) {
                if (listData.get(position).program_info.program_id.equals(GlobeUtils.programFavoriteArrayList.get(i).program_id)) {
                    if (GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite == 1) {
                        isFav = true;
                    }
                    if(GlobeUtils.programFavoriteArrayList.get(i).is_set_reminder == 1){
                        isRemind = true;
                    }
                    break;
                }
            }
        }
        // the current program and the one after it are highlighted
        if(current != -1 && position == current){
            holder.lnParent.setBackgroundColor(Color.parseColor("#000000"));
            holder.txtTime.setTextColor(Color.parseColor("#ed1c24"));
            holder.txtType.setTextColor(Color.parseColor("#ffffff"));
            holder.txtTitle.setTextColor(Color.parseColor("#ff9f00"));
            holder.imgCicle.setBackgroundResource(R.drawable.schedule_icon_dot_red);
            holder.imgArrow.setBackgroundResource(R.drawable.schedule_dialog_tail_black);
            // The icon choice is the same in all three branches; only the row colors and the dot
            // and tail images differ.
            if(isFav) {
                holder.btnFav.setBackgroundResource(R.drawable.mini_icon_favorite_orange);
            } else {
                holder.btnFav.setBackgroundResource(R.drawable.mini_icon_favorite_gray);
            }
            if(isRemind){
                holder.btnNoti.setBackgroundResource(R.drawable.mini_icon_clock_orange);
            } else {
                holder.btnNoti.setBackgroundResource(R.drawable.mini_icon_clock_gray);
            }

        }else if(current != -1 && position == current + 1){
            // Row right after current, e.g. current 4 styles row 5 this way; when current is -1
            // neither highlight branch can match.
            holder.lnParent.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.txtTime.setTextColor(Color.parseColor("#ff9f00"));
            holder.txtType.setTextColor(Color.parseColor("#828282"));
            holder.txtTitle.setTextColor(Color.parseColor("#ff9f00"));
            holder.imgCicle.setBackgroundResource(R.drawable.schedule_icon_dot_orange);
            holder.imgArrow.setBackgroundResource(R.drawable.schedule_dialog_tail_white);
            if(isFav) {
                holder.btnFav.setBackgroundResource(R.drawable.mini_icon_favorite_orange);
            } else {
                holder.btnFav.setBackgroundResource(R.drawable.mini_icon_favorite_gray);
            }
            if(isRemind){
                holder.btnNoti.setBackgroundResource(R.drawable.mini_icon_clock_orange);
            } else {
                holder.btnNoti.setBackgroundResource(R.drawable.mini_icon_clock_gray);
            }

        }else{
            // Every other row, including all rows when current is -1.
            holder.lnParent.setBackgroundColor(Color.parseColor("#ffffff"));
            holder.txtTime.setTextColor(Color.parseColor("#828282"));
            holder.txtType.setTextColor(Color.parseColor("#828282"));
            holder.txtTitle.setTextColor(Color.parseColor("#ff9f00"));
            holder.imgCicle.setBackgroundResource(R.drawable.schedule_icon_dot_gray);
            holder.imgArrow.setBackgroundResource(R.drawable.schedule_dialog_tail_white);
            if(isFav) {
                holder.btnFav.setBackgroundResource(R.drawable.mini_icon_favorite_orange);
            } else {
                holder.btnFav.setBackgroundResource(R.drawable.mini_icon_favorite_gray);
            }
            if(isRemind){
                holder.btnNoti.setBackgroundResource(R.drawable.mini_icon_clock_orange);
            } else {
                holder.btnNoti.setBackgroundResource(R.drawable.mini_icon_clock_gray);
            }

        }
        // The listener captures the final position and reads listData at click time; a new
        // listener replaces the old one on each bind.
        holder.btnNoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a logged-in user the tap only opens LoginActivity, and nothing is sent.
                if(GlobeUtils.user == null){
                    Intent page = new Intent(context, LoginActivity.class);
                    context.startActivity(page);
                } else {
                    boolean isFind = false;
                    if(GlobeUtils.programFavoriteArrayList != null) {
                        for (int i = 0; i < GlobeUtils.programFavoriteArrayList.size(); i++) {
                            // Toggles the reminder and sends the stored favorite flag unchanged,
                            // e.g. an entry with favorite 1 and reminder 1 sends (1, 0).
                            if (listData.get(position).program_info.program_id.equals(GlobeUtils.programFavoriteArrayList.get(i).program_id)) {
                                isFind = true;
                                if(GlobeUtils.programFavoriteArrayList.get(i).is_set_reminder == 1){
                                    addFav(listData.get(position).program_info.program_id,
                                            GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite, 0,
                                            createRunableAfter(GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite,
                                                    0,
                                                    GlobeUtils.programFavoriteArrayList.get(i),
                                                    false));

                                } else {
                                    addFav(listData.get(position).program_info.program_id,
                                            GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite, 1,
                                            createRunableAfter(GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite,
                                                    1,
                                                    GlobeUtils.programFavoriteArrayList.get(i),
                                                    false));
                                }
                                break;
                            }
                        }
                    }
                    // For a program with no entry, a new ProgramFavorite is built here but only
                    // appended to the shared list by the Runnable once the call finishes; creating
                    // the list first keeps that append from landing on null.
                    if(!isFind){
                        if(GlobeUtils.programFavoriteArrayList == null){
                            GlobeUtils.programFavoriteArrayList = new ArrayList<>();
                        }
                        ProgramFavorite programFavorite = new ProgramFavorite();
                        programFavorite.program_id = listData.get(position).program_info.program_id;
                        addFav(listData.get(position).program_info.program_id,
                                0, 1,
                                createRunableAfter(0, 1, programFavorite,
                                        true));
                    }

                }
            }
        });
        // Toggles the favorite: turning it off keeps the stored reminder flag, while turning it on
        // sends 1 for both, e.g. (0, 0) becomes (1, 1).
        holder.btnFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(GlobeUtils.user == null){
                    Intent page = new Intent(context, LoginActivity.class);
                    context.startActivity(page);
                } else {
                    boolean isFind = false;
                    if(GlobeUtils.programFavoriteArrayList != null) {
                        for (int i = 0; i < GlobeUtils.programFavoriteArrayList.size(); i++) {
                            if (listData.get(position).program_info.program_id.equals(GlobeUtils.programFavoriteArrayList.get(i).program_id)) {
                                isFind = true;
                                if(GlobeUtils.programFavoriteArrayList.get(i).is_set_favorite == 1){
                                    addFav(listData.get(position).program_info.program_id, 0,
                                            GlobeUtils.programFavoriteArrayList.get(i).is_set_reminder,
                                            createRunableAfter(0,
                                                    GlobeUtils.programFavoriteArrayList.get(i).is_set_reminder,
                                                    GlobeUtils.programFavoriteArrayList.get(i),
                                                    false));

                                } else {
                                    addFav(listData.get(position).program_info.program_id, 1, 1,
                                            createRunableAfter(1,
                                                    1,
                                                    GlobeUtils.programFavoriteArrayList.get(i),
                                                    false));
                                }
                                break;
                            }
                        }
                    }
                    // A program first marked from this button gets both flags set to 1.
                    if(!isFind){
                        if(GlobeUtils.programFavoriteArrayList == null){
                            GlobeUtils.programFavoriteArrayList = new ArrayList<>();
                        }
                        ProgramFavorite programFavorite = new ProgramFavorite();
                        programFavorite.program_id = listData.get(position).program_info.program_id;
                        addFav(listData.get(position).program_info.program_id, 1, 1,
                                createRunableAfter(1, 1, programFavorite,
                                        true));
                    }

                }
            }
        });
        return view;
    }

    /**
     * Builds the step that runs after the API call. It copies both flags into the entry, mirrors
     * them as "Y"/"N" strings, appends the entry to the shared list only when addToGlobal marks it
     * as new, then redraws. Because the flags change only here, if onPost does not run the icons
     * keep their old state.
     */
    private Runnable createRunableAfter(final int is_set_favorite, final int is_set_reminder, final ProgramFavorite programFavorite, final boolean addToGlobal){
        return new Runnable() {
            @Override
            public void run() {
                programFavorite.is_set_favorite = is_set_favorite;
                programFavorite.is_set_reminder = is_set_reminder;
                programFavorite.is_fav = is_set_favorite == 1 ? "Y" : "N";
                programFavorite.is_remind = is_set_reminder == 1 ? "Y" : "N";
                // Relies on the click handler having created the shared list when it was null.
                if(addToGlobal)
                    GlobeUtils.programFavoriteArrayList.add(programFavorite);
                notifyDataSetChanged();

            }
        };
    }
    /**
     * Sends the full favorite and reminder pair for program_id together with the logged-in user's
     * id, and hands runAfterApi to onPost. When GlobeUtils.user is null nothing is sent and
     * runAfterApi never runs.
     */
    private void addFav(final String program_id, final int isFav, final int isRemin, final Runnable runAfterApi) {
        if(api == null)
            api = Callservice.create("https://www.tvprogram.example/");
        if(GlobeUtils.user != null) {
            assert api != null;
            new ThreadProgress<String>(context) {
                @Override
                public void apiCall(Callback call) {
                    api.addFavoriteReminder(program_id, GlobeUtils.user.id, isFav, isRemin, call);
                }

                @Override
                public String onBackground(String s) throws Throwable {
                    return s;
                }

                @Override
                public void onPost(String s) throws Throwable {
                    runAfterApi.run();
                }
            }.start();
        }
    }
}
