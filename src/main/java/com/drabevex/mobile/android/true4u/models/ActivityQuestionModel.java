/*
 * Parses questions and their answer choices from JSON arrays into nested model arrays. Each
 * question reads its own fields, then hands its choices array to
 * ActivityQuestionChoiceModel.getInstanceArray; both levels catch errors per element, logging and
 * skipping that element, so a bad choice drops only itself while a failure reading the choices
 * array drops the whole question.
 */
package com.drabevex.mobile.android.true4u.models;

import com.drabevex.mobile.android.true4u.json.MWZJsonObject;

import java.util.ArrayList;

import org.json.JSONArray;

public class ActivityQuestionModel {
	public long question_id;
	public long question_no;
	public String question_text;
	public String question_image;
	/**
	 * Taken from the JSON as given; it is not checked against the length of choices.
	 */
	public int question_num_choice;
	public boolean _is_question_image = false;
	
	public ActivityQuestionChoiceModel[] choices;
	
	
	
	public static ActivityQuestionModel[] getInstanceArray(JSONArray ary) {
		ArrayList<ActivityQuestionModel> resArray = new ArrayList<ActivityQuestionModel>();
		for(int i=0;i<ary.length();i++) {
			try {
				ActivityQuestionModel data = new ActivityQuestionModel();
				MWZJsonObject modelJ = new MWZJsonObject(ary, i);
				
				data.question_id = modelJ.getLong("question_id");
				data.question_no = modelJ.getLong("question_no");
				data.question_text = modelJ.getString("question_text");
				data.question_image = modelJ.getString("question_image");
				// True only for a non-null, non-empty image string; an empty string counts as no
				// image.
				data._is_question_image = (data.question_image != null && data.question_image.length() > 0);
				data.question_num_choice = modelJ.getInt("question_num_choice");
				
				// Runs before the question is added, so the question is kept only if reading its
				// choices array succeeds.
				data.choices = ActivityQuestionChoiceModel.getInstanceArray(modelJ.getJSONArray("choices"));
				
				resArray.add(data);
			}
			catch(Throwable t) {
				t.printStackTrace();
			}
		}
		return resArray.toArray(new ActivityQuestionModel[]{});
	}
	
	/**
	 * One answer option; choice_selected_count is stored as sent, with no totals computed here.
	 */
	public static class ActivityQuestionChoiceModel {
		public long choice_id;
		public long choice_no;
		public String choice_text;
		public String choice_image;
		public String choice_response_message;
		public int choice_selected_count;
		
		public static ActivityQuestionChoiceModel[] getInstanceArray(JSONArray ary) {
			ArrayList<ActivityQuestionChoiceModel> resArray = new ArrayList<ActivityQuestionChoiceModel>();
			for(int i=0;i<ary.length();i++) {
				try {
					MWZJsonObject modelJ = new MWZJsonObject(ary, i);
					ActivityQuestionChoiceModel model = new ActivityQuestionChoiceModel();
					model.choice_id = modelJ.getLong("choice_id");
					model.choice_text = modelJ.getString("choice_text");
					model.choice_no = modelJ.getLong("choice_no");
					model.choice_image = modelJ.getString("choice_image");
					model.choice_response_message = modelJ.getString("choice_response_message");
					model.choice_selected_count = modelJ.getInt("choice_selected_count");
					
					resArray.add(model);
				}
				catch(Throwable t) {
					t.printStackTrace();
				}
			}
			return resArray.toArray(new ActivityQuestionChoiceModel[]{});
		}
				

	}

}
