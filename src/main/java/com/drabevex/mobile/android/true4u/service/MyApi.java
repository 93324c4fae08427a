/*
 * Declares the app's HTTP endpoints for Retrofit; every method is asynchronous, returns void and
 * delivers the raw response body as a String to its Callback. Most paths fall under
 * /api/app/true4u for content or /partner/maya/api/api/v1 for users and activities, plus a few
 * standalone paths. The nested WidgetParams subclasses carry the value of the single params query
 * argument. Retrofit puts each object's string form into the URL, and encodeValue = false inserts
 * it without URL-encoding.
 */
package com.drabevex.mobile.android.true4u.service;

import com.drabevex.mobile.android.true4u.models.StreamingProviderModel;
import com.drabevex.mobile.android.true4u.utils.Helper;
import com.drabevex.mobile.android.true4u.widgets.inners.WidgetParams;

import org.apache.commons.lang3.StringUtils;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.mime.TypedFile;
import retrofit.mime.TypedInput;

public interface MyApi {

	/**
	 * Reads Helper.getUserId() when constructed, so an instance keeps that id even if the stored
	 * id changes later; the super arguments alternate key names and values.
	 */
	public static class DefaultParams extends WidgetParams {

		public DefaultParams() {
			super("user_id", Helper.getUserId());
		}

	}

	/**
	 * Takes the user id from the caller instead of Helper, as ProgramDetailParams does.
	 */
	public static class FavoriteReminderAPITrueParams extends WidgetParams {
		public FavoriteReminderAPITrueParams(String user_id) {
			super("user_id", user_id);
		}
	}

	public static class AlbumParams extends WidgetParams {

		public AlbumParams(Long... album_ids) {
			// Joins the ids with commas inside literal double quotes: ids 3 and 7 give "3,7"
			// including the quotes, and no ids give two quotes with nothing between.
			super("user_id", Helper.getUserId(), "album_ids",
					"\"" + StringUtils.join(album_ids, ",") + "\"");
		}

	}

	public static class ProgramDetailParams extends WidgetParams {
		public ProgramDetailParams(String user_id) {
			super("user_id", user_id);
		}
	}

	public static class ProgramParams extends WidgetParams {

		/**
		 * หมวด show
		 * 
		 * @param program_catid
		 * @param user_id
		 * @param offset
		 */
		public ProgramParams(long program_catid, String user_id, int offset) {
			// Category listing: sends the category id, the user id and a paging offset.
			super("program_catid", program_catid, "user_id", user_id, "offset",
					offset);
		}

		/**
		 * 
		 * @param user_id
		 * @param title
		 *            searching
		 */
		public ProgramParams(String user_id, String title) {
			// Search overload: only the user id and title, with no category or offset.
			super("user_id", user_id, "title", title);
		}

	}

	@GET("/api/app/true4u/about")
	public void about(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			Callback<String> callback);

	@GET("/api/app/true4u/help")
	public void help(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			Callback<String> callback);

	@GET("/api/app/true4u/news")
	public void news(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			Callback<String> callback);

	/**
	 * The id fills the path segment, while params still goes in the query string.
	 */
	@GET("/api/app/true4u/news/{id}")
	public void getNewsDetail(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			@Path("id") String id, Callback<String> callback);

	/**
	 * Three methods share the /favorite path: this GET with a params object, a GET with separate
	 * query fields, and a form POST with only an offset; the two loadFavorite overloads differ by
	 * parameter list.
	 */
	@GET("/api/app/true4u/favorite")
	public void getFavoriteReminderAPITrue(
			@Query(value = "params", encodeValue = false) FavoriteReminderAPITrueParams params,
			Callback<String> callback);

	/**
	 * These separate query values keep Retrofit's default URL-encoding, unlike the params objects.
	 */
	@GET("/api/app/true4u/favorite")
	public void loadFavorite(
			@Query("user_id") int user_id,
			@Query("program_catid") int program_catid,
			@Query("title") String title,
			@Query("offset") int offset,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/api/app/true4u/favorite")
	public void loadFavorite(
			@Field("offset") int offset,
			Callback<String> callback);

	@GET("/api/app/true4u/program")
	public void loadProgram(
			@Query(value = "params", encodeValue = false) ProgramParams params,
			Callback<String> callback);

	@GET("/api/app/true4u/program_category/{program_catid}")
	public void loadProgramCategory(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			@Path("program_catid") long program_catid, Callback<String> callback);

	/**
	 * The path id comes first here and params second; Java argument order need not match URL
	 * order.
	 */
	@GET("/api/app/true4u/program/{program_id}")
	public void loadProgramDetail(
			@Path("program_id") long program_id,
			@Query(value = "params", encodeValue = false) ProgramDetailParams params,
			Callback<String> callback);

	@GET("/api/app/true4u/page/home")
	public void loadHome(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			Callback<String> callback);

	@GET("/api/app/true4u/page/show")
	public void loadTVShow(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			Callback<String> callback);

	/**
	 * Unlike the other params queries, this one is URL-encoded, so the quotes and commas from
	 * AlbumParams are escaped.
	 */
	@GET("/api/app/true4u/photo")
	public void loadAlbum(
			@Query(value = "params") AlbumParams params,
			Callback<String> callback);

	@GET("/api/app/true4u/privacy")
	public void initPrivacy(
			@Query(value = "debug", encodeValue = false) int debug,
			Callback<String> callback);

	/**
	 * Token and language id are inserted into the URL as given, without escaping.
	 */
	@GET("/api/app/true4u/streaming/url")
	public void streamUrl(
			@Query(value = "token", encodeValue = false) String token,
			@Query(value = "langid", encodeValue = false) String langid,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/api/app/true4u/streaming/token")
	public void streamToken(
			@Field("appid") String appid,
			@Field("code") String code,
			Callback<String> callback);

	/**
	 * params goes in unescaped, while startdate is URL-encoded.
	 */
	@GET("/api/app/true4u/schedule")
	public void getScheduleByParams(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			@Query("startdate") String startdate,
			Callback<String> callback);

	@GET("/api/app/true4u/schedule/{program_id}")
	public void getSchedule(@Query(value = "params") String program_id,
			Callback<String> callback);

	/**
	 * Takes no params object, so no user id is sent.
	 */
	@GET("/api/app/true4u/program/{program_id}/news/")
	public void loadNewsProgramById(@Path("program_id") long program_id,
			Callback<String> callback);

	@GET("/api/app/true4u/program/{program_id}/news/{news_id}")
	public void loadNewsById(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			@Path("program_id") long program_id,
			@Path("news_id") String news_id, Callback<String> callback);

	@GET("/api/app/true4u/program/{program_id}/script/")
	public void loadScriptAllById(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			@Path("program_id") long program_id, Callback<String> callback);

	@GET("/api/app/true4u/program/{program_id}/script/{script_id}")
	public void loadScriptById(
			@Query(value = "params", encodeValue = false) DefaultParams params,
			@Path("program_id") long program_id,
			@Path("script_id") long script_id, Callback<String> callback);

	/**
	 * Posts a single form field named data.
	 */
	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/data/aes256")
	public void aes256(@Field(value = "data") String params,
			Callback<String> callback);

	/**
	 * Line Streaming Provider
	 */
	@Headers(value = "Content-Type:text/json")
	@POST("/streamingprovider")
	public void streamingprovider(@Body StreamingProviderModel params,
			Callback<String> callback);

	/**
	 * Sends the TypedInput bytes as given under a JSON content type, whereas streamingprovider
	 * above has its StreamingProviderModel turned into a body by the configured converter under
	 * text/json.
	 */
	@Headers(value = "Content-Type:application/json")
	@POST("/streamingprovider")
	public void streamingprovider2(@Body TypedInput params,
			Callback<String> callback);

	/**
	 * Line Notification
	 */
	@GET("/partner/maya/cronsjob/noti/push_set.php")
	public void regisNotification(@Query(value = "uid") String uid,
			@Query(value = "deviceid") String deviceid,
			@Query(value = "pushtoken") String pushtoken,
			@Query(value = "platform") String platform,
			@Query(value = "bDev") String bDev,
			@Query(value = "opennoti") String opennoti,
			@Query(value = "gender") String gender,
			@Query(value = "birthdate") String birthdate,
			@Query(value = "appversion") String appversion,
			@Query(value = "id") String id, Callback<String> callback);

	// version controls
	@GET("/partner/maya/mobile_version")
	public void versioncontrol(Callback<String> callback);

	/**
	 * With encode = false the path is inserted raw, so slashes and a query survive: go("a/b?c=1",
	 * cb) requests /a/b?c=1 on the base URL.
	 */
	@GET("/{path}")
	public void go(@Path(value = "path", encode = false) String path,
			Callback<String> callback);

	/******** True4u **********/
	@GET("/service_v1")
	public void callService(
			@Query("cmd") String cmd,
			@Query("data") String data,
			Callback<String> callback);

	/**
	 * Takes only the callback; nothing identifies the user.
	 */
	@GET("/partner/maya/api/api/v1/data/init")
	public void getInit(Callback<String> callback);

	/**
	 * Retrofit leaves out any field whose argument is null, so a missing value raises no error on
	 * the client.
	 */
	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/users/login")
	public void login(@Field("email") String email,
			@Field("password") String password,
			@Field("device") String device,
			@Field("uuid") String uuid,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/users/login-access-token")
	public void login_by_token(
			@Field("access_token") String access_token,
			@Field("uuid") String uuid,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/users/login-facebook")
	public void login_fb(@Field("fb_id") String fb_id,
			@Field("email") String email,
			@Field("first_name") String first_name,
			@Field("last_name") String last_name,
			@Field("display_name") String display_name,
			@Field("gender") String gender,
			@Field("birth_date") String birth_date,
			@Field("uuid") String uuid,
			@Field("device") String device,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/users")
	public void register(@Field("email") String email,
			@Field("display_name") String display_name,
			@Field("password") String password,
			@Field("uuid") String uuid,
			@Field("thai_id") String thai_id,
			@Field("device") String device,
			@Field("mobile") String mobile,
			Callback<String> callback);

	/**
	 * activity_id goes in the path and user_id in the form body; the two activity posts below
	 * follow the same split.
	 */
	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/activities/{activity_id}/share_activity")
	public void activityShare(
			@Path("activity_id") String activity_id,
			@Field("user_id") String user_id,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/activities/{activity_id}/verify_tv_code")
	public void activityVerifyTvCode(
			@Path("activity_id") String activity_id,
			@Field("user_id") String user_id,
			@Field("tv_code") String tv_code,
			@Field("lang") String lang,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/activities/{activity_id}/submit_answer")
	public void activitySubmitAnswer(
			@Path("activity_id") String activity_id,
			@Field("user_id") String user_id,
			@Field("tv_code") String tv_code,
			@Field("selected_choice_id") String selected_choice_id,
			Callback<String> callback);

	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/users/daily_login")
	public void daily_login(
			@Field("user_id") String user_id,
			Callback<String> callback);

	@GET("/partner/maya/api/api/v1/activities")
	public void activity(Callback<String> callback);

	@GET("/partner/maya/api/api/v1/activities/active")
	public void activityActive(Callback<String> callback);

	@GET("/partner/maya/api/api/v1/activities/program/{program_id}")
	public void activityProgramId(@Path("program_id") String program_id,
			Callback<String> callback);

	/**
	 * Here user_id is sent as a query parameter, not in a form body.
	 */
	@GET("/partner/maya/api/api/v1/activities/{activity_id}")
	public void activityGame(@Path("activity_id") String activity_id,
			@Query("user_id") String user_id, Callback<String> callback);

	@GET("/partner/maya/api/api/v1/users/{id}/favorite_reminder")
	public void getFavoriteReminder(@Path("id") String id,
			Callback<String> callback);

	/**
	 * The favorite and reminder flags are sent as integer form fields alongside the program id,
	 * with the user id in the path.
	 */
	@FormUrlEncoded
	@POST("/partner/maya/api/api/v1/users/{id}/favorite_reminder")
	public void addFavoriteReminder(
			@Field("program_id") String program_id,
			@Path("id") String id,
			@Field("is_set_favorite") int is_set_favorite,
			@Field("is_set_reminder") int is_set_reminder,
			Callback<String> callback);

	@Multipart
	@POST("/partner/maya/api/api/v1/users/{sso_id}/profile/update")
	public void updateProfile(@Part("display_image") TypedFile display_image,
			@Path("sso_id") String sso_id,
			@Part("access_token") String access_token,
			@Part("email") String email, @Part("name") String name,
			@Part("first_name") String first_name,
			@Part("last_name") String last_name,
			@Part("display_name") String display_name,
			@Part("gender") String gender,
			@Part("birth_date") String birth_date,
			@Part("thai_id") String thai_id, @Part("device") String device,
			@Part("mobile") String mobile, Callback<String> callback);

}
