/*
 * Signs a user in over HttpURLConnection requests and stores the resulting session. loginByToken
 * and loginWithCode fetch tokens from remote endpoints, build a JSON request and pass it to
 * submitSession. submitSession posts that request, stores the reply through saveSessionFromJson in
 * JniApi settings and shared preferences, then resets FlagChecker and starts an avatar download.
 * httpGet and httpPost both send the userAgent built in the constructor and pass the response to
 * checkResponse, which turns any status outside 2xx into an ApiException. saveProfile and
 * saveSessionFromJson are static and need no instance.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.model.ErrorResponse;
import com.altatro.dict.model.LoginResponse;
import com.altatro.dict.model.ProfileModel;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import strings.StringDecoder;

import app.prefs.BaseApplication;
import app.prefs.FeatureFlags;

import app.media.AvatarHelper;

import com.google.gson.Gson;

import com.google.gson.internal.LinkedTreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 账户基础
 * 封装账户通用的基础操作，包括数据获取和网络请求等
 */

public class AccountApi {

    /**
     * Built once in the constructor and sent on every GET and POST made by this instance.
     */
    private final String userAgent;
    /**
     * Used to read string resources, mainly the API config name passed to JniApi when looking up
     * keys and secrets.
     */
    private final Context context;

    public AccountApi(Context ctx) {
        this.context = ctx;
        String appVersion = EuUtil.getAppVersion(ctx);
        // The format takes three arguments in order: the prefix resource, the device model and the
        // app version read just above.
        this.userAgent = String.format(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                ctx.getString(R.string.user_agent_prefix),
                EuUtil.getDeviceModel(ctx),
                appVersion);
    }

    /**
     * Sets two request properties to the user agent and one to the origin taken from the address,
     * connects, and returns the whole body as one string. A status outside 2xx throws from
     * checkResponse before any body is read.
     */
    private String httpGet(String address) throws IOException {
        final URL url = new URL(address);
        final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), userAgent);
        urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
        String origin = null;
        // If the address does not parse as a URI, the stack trace is printed and origin stays
        // null; the request still goes ahead with that value.
        try {
            origin = UriUtil.getOrigin(new URI(address));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), origin);
        urlConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
        urlConnection.connect();
        // The status is checked before getInputStream, because for error statuses
        // HttpURLConnection serves the body on the error stream, which checkResponse reads for its
        // message.
        checkResponse(urlConnection);
        return readStream(urlConnection.getInputStream());
    }

    /**
     * Sends the same user-agent properties as httpGet. The content type is set only when it is
     * non-null, and the origin only when setOrigin is true: loginWithCode passes false and
     * submitSession passes true.
     */
    private String httpPost(String address, String data, String contentType, boolean setOrigin) throws IOException {
        final URL url = new URL(address);
        final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{},
                new byte[]{}), userAgent);
        urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), userAgent);
        if (contentType != null) {
            urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), contentType);
        }

        if (setOrigin) {
            String origin = null;
            try {
                origin = UriUtil.getOrigin(new URI(address));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            urlConnection.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), origin);
        }

        urlConnection.setRequestMethod(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // setDoOutput must be set before connect so that a request body can be written afterwards.
        urlConnection.setDoOutput(true);
        urlConnection.connect();
        // A null data still sends the request and checks the response, just with no body. getBytes
        // uses the platform default charset, which is UTF-8 on Android.
        if (data != null) {
            final OutputStream out = urlConnection.getOutputStream();
            out.write(data.getBytes());
            out.flush();
            out.close();
        }
        checkResponse(urlConnection);
        return readStream(urlConnection.getInputStream());
    }

    /**
     * Joins lines with no separator, so line breaks in the body are dropped: a body of "a\nb"
     * comes back as "ab".
     */
    private static String readStream(InputStream in) throws IOException {
        final BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        final StringBuilder builder = new StringBuilder();
        String s;
        while ((s = reader.readLine()) != null) {
            builder.append(s);
        }
        return builder.toString();
    }

    /**
     * Accepts only statuses 200 to 299. If getResponseCode itself throws, the code stays 0 and is
     * treated as a failure.
     */
    private void checkResponse(HttpURLConnection uc) throws IOException {
        int responseCode = 0;
        try {
            responseCode = uc.getResponseCode();
        } catch (IOException e) {
            // ignore
        }

        // For example, 204 passes, while 301 or 404 fails. On failure the error body is parsed as
        // ErrorResponse to get error.message. If reading or parsing fails, the message stays null.
        if (responseCode < 200 || responseCode >= 300) {
            String errorMessage = null;
            try {
                String bodyStr = readStream(uc.getErrorStream());

                Gson jsonParser = new Gson();
                ErrorResponse resp = jsonParser.fromJson(bodyStr, ErrorResponse.class);
                errorMessage = resp.error.message;
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A message whose lowercase form contains the fixed marker raises the
            // ApiCredentialException subclass. Every other failure, including a null message,
            // raises a plain ApiException.
            if (errorMessage != null && errorMessage.toLowerCase()
                    .contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                throw new ApiException.ApiCredentialException(errorMessage);
            } else {
                throw new ApiException(errorMessage);
            }
        }
    }

    /**
     * Requests the endpoint built from the given value; returns null on failure.
     */
    public String requestUrl(String url) {
        // The given value is URL-encoded and placed into a fixed format to form the address. Any
        // exception, including a status outside 2xx, is printed and turned into a null return.
        url = String.format(StringDecoder.decode(new byte[]{},
                new byte[]{}), HostCheck.encodeUrl(url));

        try {
            return httpGet(url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts the access token, client id and language into a new object. The extra value is added
     * only when TextUtils finds it non-empty, so null and "" are both skipped. A final entry holds
     * an API key looked up under the config name.
     */
    public JSONObject buildParams(String access_token, String language, String client_id, String extra) throws JSONException {
        JSONObject reqData = new JSONObject();
        reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), access_token);
        reqData.put(StringDecoder.decode(new byte[]{},
                new byte[]{}), client_id);
        reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                language);
        if (!TextUtils.isEmpty(extra)) {
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        }

        // The flags are tested in order: D, then E, then the default. When both D and E are set, D
        // wins, and exactly one branch adds the key entry.
        if (FeatureFlags.hasFlagStringD(JniApi.getAppContext()))
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JniApi.getApiKey(context.getString(R.string.api_config_name),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
        else if (FeatureFlags.hasFlagStringE(JniApi.getAppContext()))
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JniApi.getApiKey(context.getString(R.string.api_config_name),
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{})));
        else
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    JniApi.getApiKey(context.getString(R.string.api_config_name),
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
        return reqData;
    }

    /**
     * Exchanges a temporary token for an API token, resolves the matching key
     * and submits the resulting session.
     */
    public boolean loginByToken(String tempToken) throws Exception {
        // The first address is formatted from the configured API key and secret, the temporary
        // token and a trailing fixed value. Because httpGet is called directly, network and status
        // errors propagate to the caller instead of becoming false.
        String req = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                JniApi.getApiKey(context.getString(R.string.api_config_name),
                        StringDecoder.decode(new byte[]{}, new byte[]{})),
                JniApi.getApiSecret(context.getString(R.string.api_config_name),
                        StringDecoder.decode(new byte[]{}, new byte[]{})), tempToken,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        String apiTokenResponse = httpGet(req);
        if (apiTokenResponse != null) {
            String tag = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            int index = apiTokenResponse.indexOf(tag);
            // the token is a fixed-width 32 character value following the marker
            String token = apiTokenResponse.substring(index + 13, index + 45);
            // The extracted token goes into a second address, and the key is then cut from that
            // reply.
            String url = String.format(StringDecoder.decode(new byte[]{},
                    new byte[]{}), token);
            String parsedApi = httpGet(url);
            if (parsedApi != null) {
                String tag2 = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                int index2 = parsedApi.indexOf(tag2);
                // Like the token, the key is a 32-character slice, starting 9 characters after the
                // second marker. If the marker is at index 50, the key is characters 59 to 90.
                String key = parsedApi.substring(index2 + 9, index2 + 41);

                // The body carries the token, a fixed value and the extracted key before any
                // flag-dependent entries are added.
                JSONObject reqData = new JSONObject();
                reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), token);
                reqData.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                reqData.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), key);

                // Two separate checks of flag D follow. With D set, both of their puts run;
                // without it, only the else branch of the second check runs.
                if (FeatureFlags.hasFlagStringD(JniApi.getAppContext()))
                    reqData.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            JniApi.getApiKey(context.getString(R.string.api_config_name),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{})));

                if (FeatureFlags.hasFlagStringD(JniApi.getAppContext()))
                    reqData.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            JniApi.getApiKey(context.getString(R.string.api_config_name),
                                    StringDecoder.decode(new byte[]{},
                                            new byte[]{})));
                else
                    reqData.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                            JniApi.getApiKey(context.getString(R.string.api_config_name),
                                    StringDecoder.decode(new byte[]{}, new byte[]{})));
                // The return value comes only from submitSession's success flag; its message is
                // dropped here.
                LoginResult result = submitSession(reqData);
                return result.success;
            }
        }

        return false;
    }

    /**
     * Posts the authorization code as form data and submits the session built
     * from the response.
     */
    public boolean loginWithCode(String authcode) throws JSONException, IOException {
        // Builds a form-encoded body by joining fixed parameter prefixes with URL-encoded values,
        // in this order: the auth code, the API key, the API secret and the base URL resource.
        String urlParameters = StringDecoder.decode(new byte[]{}, new byte[]{})
                + HostCheck.encodeUrl(authcode) + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + HostCheck.encodeUrl(JniApi.getApiKey(context.getString(R.string.api_config_name),
                StringDecoder.decode(new byte[]{}, new byte[]{})))
                + StringDecoder.decode(new byte[]{},
                new byte[]{})
                + HostCheck.encodeUrl(JniApi.getApiSecret(context.getString(R.string.api_config_name),
                StringDecoder.decode(new byte[]{}, new byte[]{})))
                + StringDecoder.decode(new byte[]{},
                new byte[]{}) + HostCheck.encodeUrl(context.getString(R.string.base_url));

        // Posted with a fixed content type and without the origin property. A status outside 2xx
        // throws out of this method instead of returning false.
        String res = httpPost(StringDecoder.decode(new byte[]{}, new byte[]{}), urlParameters,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}), false);
        if (res != null) {
            Gson jsonParser = new Gson();
            // Gson parses into a raw HashMap, so values come back as Gson's default types
            // (strings, doubles, nested LinkedTreeMap). They are copied into the request
            // unconverted.
            HashMap profile = jsonParser.fromJson(res, HashMap.class);

            JSONObject reqData = new JSONObject();
            reqData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    profile.get(StringDecoder.decode(new byte[]{},
                            new byte[]{})));
            reqData.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            reqData.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    profile.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            reqData.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    JniApi.getApiKey(context.getString(R.string.api_config_name),
                            StringDecoder.decode(new byte[]{}, new byte[]{})));

            LoginResult result = submitSession(reqData);
            return result.success;
        }
        return false;
    }

    /**
     * Adds the current user token when a session already exists, then posts the JSON with the
     * origin set. Any exception from the post becomes a failed LoginResult with the exception's
     * message instead of propagating. saveSessionFromJson handles its own errors, so a bad reply
     * does not reach this catch.
     */
    public LoginResult submitSession(JSONObject reqData) {
        try {
            if (UserSessionApi.isLoggedIn()) {
                reqData.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), UserSessionApi.getUserToken());
            }
            String apiTokenResponse = httpPost(StringDecoder.decode(new byte[]{},
                    new byte[]{}), reqData.toString(),
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}), true);
            saveSessionFromJson(apiTokenResponse);

            // FlagChecker.reset and the avatar download run only after the reply has been stored,
            // and never when the post fails.
            FlagChecker.reset();
            AvatarHelper.downloadAvatar();
            return new LoginResult(true);

        } catch (Exception e) {
            e.printStackTrace();
            return new LoginResult(false, e.getMessage());
        }
    }

    /**
     * The one-argument constructor leaves message null, so only failed results carry a message.
     */
    public static class LoginResult {
        public String message;
        public boolean success;

        public LoginResult(boolean success) {
            this.success = success;
        }

        public LoginResult(boolean status, String msg) {
            this.success = status;
            this.message = msg;
        }
    }

    private static ProfileModel.PushConfig pushConfig;

    /**
     * Stores profile fields as app settings. Appending "" turns a null field into the text "null"
     * instead of throwing. show_moment and the two push_config flags each map to one of two fixed
     * values. push_config must be non-null, or the call throws before the last two writes.
     */
    public static void saveProfile(ProfileModel profile) {
        JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                profile.introduction + "");
        JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                profile.nickname + "");
        JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                profile.email + "");
        JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                profile.gender + "");

        JniApi.setAppSetting(StringDecoder.decode(new byte[]{},
                new byte[]{}), profile.show_moment ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));

        JniApi.setAppSetting(StringDecoder.decode(new byte[]{},
                new byte[]{}), profile.push_config.Official
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));

        JniApi.setAppSetting(StringDecoder.decode(new byte[]{},
                new byte[]{}), profile.push_config.AboutMe
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * First reads the reply as a raw map: it stores four top-level values and three values from
     * the nested user map, then keeps the whole reply in preferences. If any step throws, it falls
     * back to parsing the reply as LoginResponse and storing six fields through its getters. A
     * failure there is only printed. Settings already written before a mid-way failure stay
     * written when the fallback runs.
     */
    public static void saveSessionFromJson(String apiTokenResponse) {
        Gson jsonParser = new Gson();
        try {
            HashMap profile = jsonParser.fromJson(apiTokenResponse, HashMap.class);

            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    profile.get(StringDecoder.decode(new byte[]{},
                            new byte[]{})) + "");
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    profile.get(StringDecoder.decode(new byte[]{},
                            new byte[]{})) + "");
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    profile.get(StringDecoder.decode(new byte[]{},
                            new byte[]{})) + "");
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    profile.get(StringDecoder.decode(new byte[]{},
                            new byte[]{})) + "");

            // Gson returns a nested JSON object as LinkedTreeMap. If that object is absent, user
            // is null and the next get throws, which sends control to the LoginResponse fallback.
            LinkedTreeMap user = (LinkedTreeMap) profile.get(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

            JniApi.setAppSetting(StringDecoder.decode(new byte[]{},
                    new byte[]{}), user.get(StringDecoder.decode(new byte[]{},
                    new byte[]{})) + "");
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    user.get(StringDecoder.decode(new byte[]{},
                            new byte[]{})) + "");
            JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    user.get(StringDecoder.decode(new byte[]{},
                            new byte[]{})) + "");

            // apply() commits the preference write asynchronously. The raw reply is saved only on
            // the map path, never in the fallback.
            BaseApplication.preferences.edit()
                    .putString(StringDecoder.decode(new byte[]{}, new byte[]{}), apiTokenResponse).apply();
        } catch (Exception e) {
            try {
                LoginResponse resp = jsonParser.fromJson(apiTokenResponse, LoginResponse.class);
                JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.getUserid());
                JniApi.setAppSetting(StringDecoder.decode(new byte[]{},
                        new byte[]{}), resp.getToken());
                JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}), resp.getUsername());
                JniApi.setAppSetting(StringDecoder.decode(new byte[]{},
                        new byte[]{}), resp.getNickname());
                JniApi.setAppSetting(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        resp.getEmail());
                JniApi.setAppSetting(StringDecoder.decode(new byte[]{},
                        new byte[]{}), resp.getGender());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
}
