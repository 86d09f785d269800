/*
 * Wraps the remote calls behind the topic, reply, user and course screens, turning a few arguments
 * into a URL or multipart body and handing it to the shared DictApi singleton. Each URL is either
 * a decoded key with an id appended or a format filled in with String.format. Results come back by
 * one of two paths: typed arrays or objects through a BaseCallback, or a boolean-plus-text pair
 * through a ResultCallback. Topic and reply posting share one attachment-encoding scheme that
 * turns images into JPEG bytes and other files into file-backed parts. Black-list state set by
 * fetchBlackList on each UserSampleInfo is read again by checkBlackList and checkNotBlocked, so
 * those checks depend on the objects having come through that fetch.
 */
package app.corner;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.DictApi;
import com.altatro.dict.DictApiClient;
import com.altatro.dict.UserSessionApi;
import com.altatro.dict.model.CornerAttachment;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.topics.io.entities.CornerContent;
import com.altatro.topics.io.entities.CornerNode;
import com.altatro.topics.io.entities.CornerReply;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.CourseCategory;
import com.altatro.topics.io.entities.CourseSubType;
import com.altatro.topics.io.entities.CourseSubject;
import com.altatro.topics.io.entities.CourseType;
import com.altatro.topics.io.entities.UserSampleInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;

import app.codec.Config2;
import app.codec.BaseCallback;
import app.codec.Config2;

import static app.codec.DecoderFacade.decode;

import app.ui.HostCheck;

import callbacks.ProgressCallback;
import callbacks.ResultCallback;

import com.google.gson.Gson;

import okhttp3.RequestBody;
import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.MediaType;

public class CornerApi {

    /**
     * Endpoint keys and URL formats, each decoded once when the class is initialized and then only
     * read by the methods below, which append ids to them or pass them to String.format.
     */
    private final static String topicSearchKey = decode(new byte[]{}, new byte[]{});
    private final static String userTopicsFormat = decode(new byte[]{}, new byte[]{});
    private final static String userInfoKey = decode(new byte[]{}, new byte[]{});
    private final static String userFollowingKey = decode(new byte[]{}, new byte[]{});
    private final static String userFansKey = decode(new byte[]{}, new byte[]{});
    private final static String blacklistKey = decode(new byte[]{}, new byte[]{});
    private final static String userFollowKey = decode(new byte[]{}, new byte[]{});
    private final static String userBlockKey = decode(new byte[]{}, new byte[]{});
    private final static String userSettingKey = decode(new byte[]{}, new byte[]{});
    private final static String appSettingKey = decode(new byte[]{}, new byte[]{});
    private final static String topicDraftKey = decode(new byte[]{}, new byte[]{});
    private final static String topicStatusKey = decode(new byte[]{}, new byte[]{});
    private final static String topicSaveKey = decode(new byte[]{}, new byte[]{});
    private final static String topicLikeKey = decode(new byte[]{}, new byte[]{});
    private final static String topicFlagKey = decode(new byte[]{}, new byte[]{});
    private final static String replyStatusKey = decode(new byte[]{}, new byte[]{});
    private final static String topicsByLevelKey = decode(new byte[]{}, new byte[]{});
    private final static String courseKey = decode(new byte[]{}, new byte[]{});
    private final static String topicLikeUrlKey = decode(new byte[]{}, new byte[]{});
    private final static String replyLikeFormat = decode(new byte[]{}, new byte[]{});
    /**
     * Not final like its neighbours, but nothing in this class assigns it after initialization.
     */
    private static String courseTypesUrl = decode(new byte[]{}, new byte[]{});
    // Pixel count above which image attachments are compressed at a lower JPEG quality
    private final static double maxPixelCount = 1.572864E06;

    /**
     * Builds one multipart form whose first part is the topic as JSON, followed by one part per
     * usable attachment, then sends it with upload progress; postTopic and publishTopic differ
     * only in the key passed as url. Expects topic.attachment to be non-null, since the loop
     * iterates it directly.
     */
    private static void uploadTopic(String url, CornerTopic topic, ProgressCallback<CornerTopic> cb) {
        RequestBody topic_json = RequestBody.create(new Gson().toJson(topic), MediaType.get(decode(new byte[]{}, new byte[]{})));
        MultipartBody.Builder uploadRequest = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(decode(new byte[]{}, new byte[]{}), null, topic_json);
        // A failure on one attachment (unreadable file, bad URI, compression error) is swallowed
        // by the catch, so that attachment is left out and the rest of the upload still goes
        // ahead.
        for (CornerAttachment attachment : topic.attachment) {
            try {
                RequestBody part = null;
                // Attachments with an empty id or empty type get no part at all; part stays null
                // and the add below is skipped.
                if (!(TextUtils.isEmpty(attachment.id) || TextUtils.isEmpty(attachment.type))) {
                    // The id is lowercased before matching, so either decoded marker is recognized
                    // whatever its case in the id; a match sends the attachment as a re-encoded
                    // image, anything else is sent as a raw file.
                    if (attachment.id.toLowerCase().contains(decode(new byte[]{}, new byte[]{})) || attachment.id.toLowerCase().contains(decode(new byte[]{}, new byte[]{}))) {
                        // The url is parsed as a Uri and only its path is handed to BitmapFactory;
                        // if decoding fails the bitmap is null and the attachment is skipped.
                        Bitmap bm = BitmapFactory.decodeFile(Uri.parse(attachment.url).getPath());
                        if (bm != null) {
                            int quality = 75;
                            // Width times height is compared with maxPixelCount (1,572,864). A
                            // 1600 by 1200 image has 1,920,000 pixels, so it is encoded at quality
                            // 55; a 1024 by 1024 image has 1,048,576 pixels and keeps quality 75.
                            if ((bm.getWidth() * bm.getHeight()) > maxPixelCount) {
                                quality = 55;
                            }
                            ByteArrayOutputStream bos = new ByteArrayOutputStream();
                            bm.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                            // The bytes are copied out with toByteArray before the stream is
                            // closed, so the request body does not depend on the stream.
                            part = RequestBody.create(DictApiClient.FIRST_MEDIA_TYPE, bos.toByteArray());
                            bos.close();
                        }
                    } else {
                        // Non-image attachments are streamed from disk: a decoded prefix is put in
                        // front of the url and the result parsed as a java.net.URI to build the
                        // File.
                        part = RequestBody.create(DictApiClient.FIRST_MEDIA_TYPE, new File(URI.create(decode(new byte[]{}, new byte[]{}) + attachment.url)));
                    }
                }
                if (part != null) {
                    // The attachment id is used both as the form field name and as the filename of
                    // the part.
                    uploadRequest.addFormDataPart(attachment.id, attachment.id, part);
                }
            } catch (Exception ignore) {
            }
        }
        MultipartBody request = uploadRequest.build();
        // Wraps the caller's callback so results and failures are relayed through HostCheck, while
        // progress is forwarded straight to cb.onProgress.
        ProgressCallback<CornerTopic> callback = new ProgressCallback<CornerTopic>() {
            @Override
            public void onResult(CornerTopic result) {
                HostCheck.postResult(cb, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                // Error code 1001 is reported to the caller as a successful upload with a null
                // topic, so callers must accept a null result on success.
                if (error == 1001) {
                    HostCheck.postResult(cb, null);
                } else {
                    HostCheck.postFailure(cb, error, e);
                }
            }

            @Override
            public void onProgress(long progress, long total) {
                cb.onProgress(progress, total);
            }
        };
        DictApi.getInstance().uploadPartProgress(url, request, CornerTopic.class, callback);
    }

    /**
     * Answers true at once, without a request, when the user is already marked as black-listed
     * (fetchBlackList sets that flag); otherwise asks the server by posting to the black-list key
     * plus a decoded separator and the user id.
     */
    public static void checkBlackList(final UserSampleInfo _userId, final ResultCallback cb) {
        if (_userId.inBlackList) {
            cb.onResult(true, decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkStringResult(blacklistKey.concat(decode(new byte[]{}, new byte[]{})).concat(_userId.userId), cb);
    }

    /**
     * Fetches the app setting text; success passes the raw text with true, any failure passes
     * false with an empty string, and the error code is dropped.
     */
    public static void fetchAppSetting(final ResultCallback cb) {
        DictApi.getInstance().getText(appSettingKey, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                cb.onResult(true, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                cb.onResult(false, "");
            }
        });
    }

    /**
     * Delegates to checkStringResult, so the callback sees true on success or error 1001 and false
     * on any other error, not a liked or not-liked answer parsed from the body.
     */
    public static void checkTopicLiked(CornerTopic topic, ResultCallback cb) {
        checkStringResult(topicLikeKey.concat(topic.id), cb);
    }

    /**
     * Sends the topic through uploadTopic to the save key; publishTopic does the same with the
     * draft key.
     */
    public static void postTopic(CornerTopic topic, ProgressCallback<CornerTopic> cb) {
        uploadTopic(topicSaveKey, topic, cb);
    }

    /**
     * The callback may be null here; both branches check it before posting a result through
     * HostCheck.
     */
    public static void getTopicStatus(CornerTopic topic, final ResultCallback cb) {
        String url = topicStatusKey.concat(topic.id);
        DictApi.getInstance().getText(url, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                if (cb != null) {
                    // The status is true only when the response text equals one decoded string
                    // exactly; any other text, including an empty body, yields false, and the raw
                    // text is passed along either way.
                    boolean b = decode(new byte[]{}, new byte[]{}).equals(result);
                    HostCheck.postBooleanResult(cb, b, result);
                }
            }

            @Override
            public void onFailure(int error, Exception e) {
                if (cb != null) {
                    HostCheck.postBooleanResult(cb, false, e.getMessage());
                }
            }
        });
    }

    /**
     * Fills replyLikeFormat with the topic id and then the reply id, in that order, and reports
     * through notifyResult.
     */
    public static void likeReply(String topicID, CornerReply reply, final ResultCallback cb) {
        String url = String.format(replyLikeFormat, topicID, reply.id);
        notifyResult(url, cb);
    }

    public static void likeTopic(CornerTopic _topic, ResultCallback cb) {
        notifyResult(topicLikeUrlKey.concat(_topic.id), cb);
    }

    public static void publishTopic(CornerTopic topic, ProgressCallback<CornerTopic> cb) {
        uploadTopic(topicDraftKey, topic, cb);
    }

    /**
     * Reads the user info text and parses a level from it: the digits between the first occurrence
     * of a decoded marker and the final character of the response, which is dropped by length
     * minus 1. Level 2 or 3 counts as verified.
     */
    public static void checkUserVerified(UserSampleInfo tempInfo, final ResultCallback cb) {
        String infoUrlString = userInfoKey.concat(tempInfo.userId);
        DictApi.getInstance().getText(infoUrlString, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                int level = Integer.parseInt(result.substring(result.indexOf(decode(new byte[]{}, new byte[]{})) + 1, result.length() - 1));
                boolean isVerified = (level == 2 || level == 3);
                // The callback is called directly rather than through HostCheck, and the full
                // response text is handed back alongside the verdict.
                cb.onResult(isVerified, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                cb.onResult(false, "");
            }
        });
    }

    /**
     * Marks every returned user as black-listed before passing the array on, so later calls to
     * checkBlackList and checkNotBlocked on these objects take their short-cut branch.
     */
    public static void fetchBlackList(final BaseCallback<UserSampleInfo[]> cb) {
        DictApi.getInstance().getJson(blacklistKey, UserSampleInfo[].class, new BaseCallback<UserSampleInfo[]>() {
            @Override
            public void onResult(UserSampleInfo[] result) {
                for (UserSampleInfo user : result) {
                    user.inBlackList = true;
                }
                cb.onResult(result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                cb.onFailure(error, e);
            }
        });
    }

    /**
     * Fills courseCategoryFormat with the brand uuid, the type uuid, 0, 4 and an empty last
     * argument; fetchCourseCategories uses the same format with 0, 9999 and a category level id
     * instead.
     */
    public static void fetchCategoriesWithBrand(final CourseSubType brand, final CourseSubType type, final BaseCallback<CourseCategory[]> cb) {
        String tempUrl = String.format(courseCategoryFormat, brand.uuid, type.uuid, 0, 4, "");
        DictApi.getInstance().getJson(tempUrl, CourseCategory[].class, new BaseCallback<CourseCategory[]>() {
            @Override
            public void onResult(CourseCategory[] result) {
                // The server result is not trusted to carry its parents, so each category is given
                // the type and brand it was requested with before the caller sees it.
                for (CourseCategory category : result) {
                    category.courseType(type);
                    category.courseBrand(brand);
                }
                cb.onResult(result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                cb.onFailure(error, e);
            }
        });
    }

    public static void loadCourseTypes(BaseCallback<CourseType[]> cb) {
        DictApi.getInstance().getJson(courseTypesUrl, CourseType[].class, cb);
    }

    /**
     * Static fields are initialized in textual order, but this one and courseCategoryFormat are
     * only read inside methods, so their position below the methods that use them does not matter.
     */
    private static String subjectUrlPrefix = decode(new byte[]{}, new byte[]{});

    /**
     * Builds the subject URL by concatenation: prefix, subject uuid, then the URL-encoded current
     * user id and the URL-encoded app setting id, each preceded by a decoded separator and ending
     * with a decoded suffix.
     */
    public static String buildSubjectUrl(CourseSubject courseSubject) {
        String appID = JniApi.getAppSetting(Config2.constantText136);
        return subjectUrlPrefix + courseSubject.uuid + decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(UserSessionApi.getUserId()) + decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(appID) + decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shared handler for the like, dislike, unlike and reply-status calls: a GET whose body is
     * ignored. Success and error 1001 both report true with the same decoded message, while any
     * other error reports false with an empty string.
     */
    private static void notifyResult(String _url, final ResultCallback cb) {
        DictApi.getInstance().getText(_url, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                cb.onResult(true, decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailure(int error, Exception e) {
                if (error == 1001) {
                    cb.onResult(true, decode(new byte[]{}, new byte[]{}));
                } else {
                    cb.onResult(false, "");
                }
            }
        });
    }

    /**
     * Follow info, fans and following each append the user id to their own key and pass the
     * caller's callback straight to getJson, with no HostCheck relay.
     */
    public static void fetchUserFollowInfo(UserSampleInfo _user, BaseCallback<UserFollowInfo> cb) {
        String infoUrlString = userFollowKey.concat(_user.userId);
        DictApi.getInstance().getJson(infoUrlString, UserFollowInfo.class, cb);
    }

    public static void fetchUserFans(UserSampleInfo _user, BaseCallback<UserSampleInfo[]> cb) {
        String urlString = userFansKey.concat(_user.userId);
        DictApi.getInstance().getJson(urlString, UserSampleInfo[].class, cb);
    }

    public static void fetchUserFollowing(UserSampleInfo _user, BaseCallback<UserSampleInfo[]> cb) {
        String urlString = userFollowingKey.concat(_user.userId);
        DictApi.getInstance().getJson(urlString, UserSampleInfo[].class, cb);
    }

    public static void fetchCornerNodes(BaseCallback<CornerNode[]> cb) {
        // Unlike the other URLs, this one is built from the shared corner base in Config2 plus a
        // decoded path.
        String nodesUrl = Config2.cornerApiBase + decode(new byte[]{}, new byte[]{});
        DictApi.getInstance().getJson(nodesUrl, CornerNode[].class, cb);
    }

    /**
     * Fills the shared topic-list format with an empty node id, a decoded segment and the page
     * number. tryHardOnError only changes the retry count passed to getJsonRetry: 4 when true, 0
     * when false.
     */
    public static void fetchTopicsPage(int p, final BaseCallback<CornerTopic[]> cb, boolean tryHardOnError) {
        String tempUrl = String.format(Config2.encodedText49, "", decode(new byte[]{}, new byte[]{}), p);
        int retryCount = tryHardOnError ? 4 : 0;
        DictApi.getInstance().getJsonRetry(tempUrl, CornerTopic[].class, new BaseCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                HostCheck.postResult(cb, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                HostCheck.postFailure(cb, error, e);
            }
        }, retryCount);
    }

    /**
     * Requests the categories under one category level using 0 and 9999 as the two numeric format
     * arguments; buildCourseCategoryUrl builds the same string without sending it.
     */
    public static void fetchCourseCategories(CourseSubType brand, CourseSubType type, CourseCategory cat, BaseCallback<CourseCategory[]> cb) {
        String tempUrl = String.format(courseCategoryFormat, brand.uuid, type.uuid, 0, 9999, cat.levelid);
        DictApi.getInstance().getJson(tempUrl, CourseCategory[].class, cb);
    }

    private static String courseCategoryFormat = decode(new byte[]{}, new byte[]{});

    public static String buildCourseCategoryUrl(CourseSubType brand, CourseSubType type, CourseCategory cat) {
        return String.format(courseCategoryFormat, brand.uuid, type.uuid, 0, 9999, cat.levelid);
    }

    /**
     * Appends the level id to its key and asks for a single topic, passing 4 as the retry count,
     * with both outcomes relayed through HostCheck.
     */
    public static void fetchTopic(String _levelId, final BaseCallback<CornerTopic> cb) {
        String url_key = topicsByLevelKey + _levelId;
        DictApi.getInstance().getJsonRetry(url_key, CornerTopic.class, new BaseCallback<CornerTopic>() {
            @Override
            public void onResult(CornerTopic result) {
                HostCheck.postResult(cb, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                HostCheck.postFailure(cb, error, e);
            }
        }, 4);
    }

    /**
     * fetchUserTopics, fetchUserTopicsPage and fetchUserRecentTopics build the URL the same way:
     * the shared topic-list format with an empty node id, a decoded segment and the page, then a
     * decoded suffix and the user id. They differ only in those decoded strings, and each hands
     * the caller's callback directly to getJsonRetry with 4 as the retry count.
     */
    public static void fetchUserTopics(int page, UserSampleInfo info, BaseCallback<CornerTopic[]> cb) {
        String url = String.format(Config2.encodedText49, "", decode(new byte[]{}, new byte[]{}), page)
                + decode(new byte[]{}, new byte[]{}) + info.userId;
        DictApi.getInstance().getJsonRetry(url, CornerTopic[].class, cb, 4);
    }

    public static void fetchUserTopicsPage(int page, UserSampleInfo info, BaseCallback<CornerTopic[]> cb) {
        String url = String.format(Config2.encodedText49, "", decode(new byte[]{}, new byte[]{}), page) + decode(new byte[]{}, new byte[]{}) + info.userId;
        DictApi.getInstance().getJsonRetry(url, CornerTopic[].class, cb, 4);
    }

    /**
     * Fills the reply-list format with the token and page; when sortedByDate is true a decoded
     * suffix is appended, otherwise the plain URL is used.
     */
    public static void fetchReplies(String _token, int page, boolean sortedByDate, final BaseCallback<CornerReply[]> cb) {
        String url = String.format(Config2.encodedText52, _token, page);
        if (sortedByDate) {
            url = url.concat(decode(new byte[]{}, new byte[]{}));
        }
        DictApi.getInstance().getJson(url, CornerReply[].class, new BaseCallback<CornerReply[]>() {
            @Override
            public void onResult(CornerReply[] result) {
                HostCheck.postResult(cb, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                HostCheck.postFailure(cb, error, e);
            }
        });
    }

    public static void fetchUserRecentTopics(int page, UserSampleInfo info, BaseCallback<CornerTopic[]> cb) {
        String url = String.format(Config2.encodedText49, "", decode(new byte[]{}, new byte[]{}), page) + decode(new byte[]{}, new byte[]{}) + info.userId;
        DictApi.getInstance().getJsonRetry(url, CornerTopic[].class, cb, 4);
    }

    /**
     * Same topic-list format as fetchTopicsPage, but with the node's id in the first slot and a
     * fixed retry count of 4.
     */
    public static void fetchNodeTopics(CornerNode node, final int page, final BaseCallback<CornerTopic[]> cb) {
        String tempUrl = String.format(Config2.encodedText49, node.id, decode(new byte[]{}, new byte[]{}), page);
        DictApi.getInstance().getJsonRetry(tempUrl, CornerTopic[].class, new BaseCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                HostCheck.postResult(cb, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                HostCheck.postFailure(cb, error, e);
            }
        }, 4);
    }

    /**
     * Appends the user name to courseKey as it is, without URL encoding, unlike fetchSearchTopics,
     * which encodes its keyword.
     */
    public static void fetchUserByName(String userName, BaseCallback<UserSampleInfo> cb) {
        DictApi.getInstance().getJson(courseKey.concat(userName), UserSampleInfo.class, cb);
    }

    public static void fetchUserReplies(int page, UserSampleInfo info, BaseCallback<CornerReply[]> cb) {
        String url = String.format(Config2.encodedText50, info.userId, page);
        DictApi.getInstance().getJsonRetry(url, CornerReply[].class, cb, 4);
    }

    /**
     * Fills userTopicsFormat with four arguments (empty string, decoded segment, page, user id)
     * and fetches once with plain getJson, with no retry argument.
     */
    public static void fetchUserTopicsByPage(UserSampleInfo user, int page, BaseCallback<CornerTopic[]> cb) {
        String tempUrl = String.format(userTopicsFormat, "", decode(new byte[]{}, new byte[]{}), page, user.userId);
        DictApi.getInstance().getJson(tempUrl, CornerTopic[].class, cb);
    }

    /**
     * Same shape as fetchAppSetting: the raw text with true on success, false with an empty string
     * on any failure.
     */
    public static void fetchUserSetting(UserSampleInfo _user, final ResultCallback cb) {
        String urlString = userSettingKey.concat(_user.userId);
        DictApi.getInstance().getText(urlString, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                cb.onResult(true, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                cb.onResult(false, "");
            }
        });
    }

    /**
     * Boolean.parseBoolean returns true only for the text "true" in any letter case; every other
     * body, including an empty one, gives false, and the raw text is still passed back.
     */
    public static void isTopicFlagged(CornerTopic _topic, final ResultCallback cb) {
        String tempUrl = topicFlagKey.concat(_topic.id);
        DictApi.getInstance().getText(tempUrl, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    boolean flagged = Boolean.parseBoolean(result);
                    cb.onResult(flagged, result);
                } catch (Exception e) {
                    cb.onResult(false, result);
                }
            }

            @Override
            public void onFailure(int error, Exception e) {
                cb.onResult(false, "");
            }
        });
    }

    /**
     * Fills the dislike format with the post id and then the reply id; the answer comes from
     * notifyResult, so a successful request reports true whatever the body says.
     */
    public static void dislikeReply(String _postId, CornerReply _reply, final ResultCallback callback) {
        String tempUrl = String.format(Config2.replyDislikeUrlFormat, _postId, _reply.id);
        notifyResult(tempUrl, callback);
    }

    public static void unlikeTopic(CornerTopic topic, ResultCallback cb) {
        String tempUrl = String.format(Config2.topicUnlikeUrlFormat, topic.id);
        notifyResult(tempUrl, cb);
    }

    /**
     * Posts an empty JSON body and ignores the response body; like notifyResult, it maps success
     * and error 1001 to true with a decoded message and every other error to false with an empty
     * string.
     */
    private static void checkStringResult(String url, final ResultCallback cb) {
        DictApi.getInstance().postJson(url, "", String.class, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                cb.onResult(true, decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFailure(int error, Exception e) {
                if (error == 1001) {
                    cb.onResult(true, decode(new byte[]{}, new byte[]{}));
                } else {
                    cb.onResult(false, "");
                }
            }
        });
    }

    /**
     * Builds a CornerReply from the arguments and the current session user and uploads it with any
     * attachments as one multipart form. Unlike uploadTopic, the attachment parts are added first
     * and the reply JSON last.
     */
    public static void postReply(String topicId, String _content, String to, final ProgressCallback<CornerReply> cb, CornerAttachment... _attachment) {
        CornerReply reply = new CornerReply();
        reply.topicId = topicId;
        reply.content = new CornerContent();
        // Newlines in the text are replaced by a decoded string before serialization, so the JSON
        // carries the reply text without raw line breaks.
        reply.content.text = _content.replace("\n", decode(new byte[]{}, new byte[]{}));
        reply.from = UserSessionApi.getUserId();
        reply.to = to;
        // The attachment list defaults to an empty list so the JSON always has one; when
        // attachments are given it is replaced by a fixed-size Arrays.asList view over the varargs
        // array.
        reply.attachment = new ArrayList<CornerAttachment>();

        MultipartBody.Builder uploadRequest = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (_attachment != null && _attachment.length > 0) {
            reply.attachment = Arrays.asList(_attachment);
            // Each attachment goes through the same rules as in uploadTopic: skipped when its id
            // or type is empty, re-encoded as JPEG at quality 75 or 55 when its id matches a
            // decoded marker, otherwise sent as a file, and skipped silently on any exception.
            for (CornerAttachment temp : _attachment) {
                try {
                    RequestBody part = null;
                    if (!(TextUtils.isEmpty(temp.id) || TextUtils.isEmpty(temp.type))) {
                        if (temp.id.toLowerCase().contains(decode(new byte[]{}, new byte[]{})) || temp.id.toLowerCase().contains(decode(new byte[]{}, new byte[]{}))) {
                            Bitmap bm = BitmapFactory.decodeFile(Uri.parse(temp.url).getPath());
                            if (bm != null) {
                                int quality = 75;
                                if ((bm.getWidth() * bm.getHeight()) > maxPixelCount) {
                                    quality = 55;
                                }
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                bm.compress(Bitmap.CompressFormat.JPEG, quality, bos);
                                part = RequestBody.create(DictApiClient.FIRST_MEDIA_TYPE, bos.toByteArray());
                                bos.close();
                            }
                        } else {
                            part = RequestBody.create(DictApiClient.FIRST_MEDIA_TYPE, new File(URI.create(decode(new byte[]{}, new byte[]{}) + temp.url)));
                        }
                    }
                    if (part != null) {
                        uploadRequest.addFormDataPart(temp.id, temp.id, part);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        try {
            Gson postParser = new Gson();
            String _replyJson = postParser.toJson(reply);
            uploadRequest.addFormDataPart(decode(new byte[]{}, new byte[]{}), _replyJson);
        } catch (Exception e) {
            cb.onFailure(-1, e);
            e.printStackTrace();
        }

        MultipartBody request = uploadRequest.build();

        ProgressCallback<CornerReply> callback = new ProgressCallback<CornerReply>() {
            @Override
            public void onResult(CornerReply result) {
                HostCheck.postResult(cb, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                // As in uploadTopic, error 1001 is reported as success with a null reply.
                if (error == 1001) {
                    HostCheck.postResult(cb, null);
                } else {
                    HostCheck.postFailure(cb, error, e);
                }
            }

            @Override
            public void onProgress(long progress, long total) {
                cb.onProgress(progress, total);
            }
        };

        DictApi.getInstance().uploadPartProgress(Config2.encodedText53, request, CornerReply.class, callback);
    }

    /**
     * Delegates to notifyResult, so the callback only tells whether the request went through (or
     * returned 1001), not the reply's status itself.
     */
    public static void checkReplyStatus(CornerReply _reply, ResultCallback cb) {
        String tempUrl = replyStatusKey.concat(_reply.id);
        notifyResult(tempUrl, cb);
    }

    /**
     * The mirror image of checkBlackList: a user not marked as black-listed answers true at once
     * with no request, and only a marked user is checked against the block key plus the user id.
     */
    public static void checkNotBlocked(UserSampleInfo _userId, final ResultCallback cb) {
        if (!_userId.inBlackList) {
            cb.onResult(true, decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkStringResult(userBlockKey.concat(_userId.userId), cb);
    }

    /**
     * The keyword is URL-encoded before being put into the search format with the page number. The
     * okhttp3 Call from getJson is returned, so the caller can cancel an outdated search.
     */
    public static Call fetchSearchTopics(String keyword, int page, final BaseCallback<CornerTopic[]> cb) {
        String url = String.format(Config2.encodedText51, URLEncoder.encode(keyword), page);
        return DictApi.getInstance().getJson(url, CornerTopic[].class, new BaseCallback<CornerTopic[]>() {
            @Override
            public void onResult(CornerTopic[] result) {
                HostCheck.postResult(cb, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                HostCheck.postFailure(cb, error, e);
            }
        });
    }

    /**
     * Parses the level exactly as checkUserVerified does, but here level 0 or 1 gives true; levels
     * 2 and 3 therefore give the opposite answer in the two methods.
     */
    public static void checkUserStatus(UserSampleInfo info, final ResultCallback cb) {
        String infoUrlString = userInfoKey.concat(info.userId);
        DictApi.getInstance().getText(infoUrlString, new BaseCallback<String>() {
            @Override
            public void onResult(String result) {
                int level = Integer.parseInt(result.substring(result.indexOf(decode(new byte[]{}, new byte[]{})) + 1, result.length() - 1));
                boolean isVerified = (level == 0 || level == 1);
                cb.onResult(isVerified, result);
            }

            @Override
            public void onFailure(int error, Exception e) {
                cb.onResult(false, "");
            }
        });
    }
}
