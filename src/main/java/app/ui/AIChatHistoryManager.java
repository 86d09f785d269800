/*
 * Keeps a recent chat history list and a single interrupted-conversation slot, both held by the
 * shared ChatHistoryModel instance and persisted by its save call after each change. A
 * conversation model is also stored as JSON in a file under the explain-chat path, named by a
 * digest of its key. A temp-directory file named by the Base64 of the key is a read fallback.
 * setInterrupt and upsertModel fill the slot and archiveInterrupted moves it to the front of the
 * list. archiveInterrupted and upsertModel replace an entry with the same topic id instead of
 * adding a second one. The companion reads and writes one-off JSON files by path.
 */
package app.ui;

import android.util.Base64;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.adapter.MsgItem;
import com.altatro.dict.model.AIChatMessage;
import com.altatro.dict.model.AiChatModel;
import com.altatro.dict.model.ChatHistoryModel;
import com.altatro.dict.model.ResumeChatModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import app.prefs.BaseApplication;

import app.codec.DecoderFacade;

import app.device.JsonHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Unit;

import kotlin.io.FilesKt;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nAIChatHistoryManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AIChatHistoryManager.kt\ncom/altatro/dict/util/AIChatHistoryManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,287:1\n1#2:288\n*E\n")
public final class AIChatHistoryManager {

    @NotNull

    public static final Companion COMPANION = new Companion((DefaultConstructorMarker) null);

    /**
     * Taken from the ChatHistoryModel singleton, so every manager instance reads and changes the
     * same list and interrupt slot.
     */
    @NotNull

    private final ChatHistoryModel history = ChatHistoryModel.Companion.getInstance();

    /**
     * Linear scan of the history list that compares each entry's topic id with str; str must be
     * non-null because equals is called on it.
     */
    private final boolean containsTopic(String str) {
        Iterator<ChatHistoryModel.HistoryItem> it = this.history.getHistoryList().iterator();
        Intrinsics.checkNotNullExpressionValue(it, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        while (it.hasNext()) {
            ChatHistoryModel.HistoryItem next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            ChatHistoryModel.HistoryItem historyItem = next;
            if (str.equals(historyItem.getModel().getTopicid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Default-argument bridge. When bit 2 of the mask i is set, z is replaced by true before
     * loadModel runs. For example, i = 2 loads with the temp fallback whatever z was passed, while
     * i = 0 keeps the caller's z.
     */
    public static AiChatModel loadModelDefault(AIChatHistoryManager aIChatHistoryManager, String str, boolean z, int i, Object obj) {
        if ((i & 2) != 0) {
            z = true;
        }
        return aIChatHistoryManager.loadModel(str, z);
    }

    /**
     * Maps a key to its stored file by hashing it with HostCheck.digestHex. A null digest throws
     * at the check below, and an empty one gives null, so loadModel and writeContent skip file
     * access entirely.
     */
    private final File explainFile(String str) {
        String digestHex = HostCheck.digestHex(str);
        Intrinsics.checkNotNull(digestHex);
        if (digestHex.length() == 0) {
            return null;
        }
        return new File(LocalStorage.getExplainChatModelPath(), digestHex);
    }

    /**
     * Returns the list position of an entry whose topic id equals str, or -1 when none does;
     * callers test for -1 before removing or replacing.
     */
    private final int indexOfTopic(String str) {
        Iterator<ChatHistoryModel.HistoryItem> it = this.history.getHistoryList().iterator();
        Intrinsics.checkNotNullExpressionValue(it, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        while (it.hasNext()) {
            ChatHistoryModel.HistoryItem next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            if (str.equals(next.getModel().getTopicid())) {
                return this.history.getHistoryList().indexOf(next);
            }
        }
        return -1;
    }

    /**
     * Fallback location for a key: a file in a subdirectory of the temp path whose name is the
     * key's UTF-8 bytes in Base64. Flag 2 is NO_WRAP, so no line break ends up in the name.
     */
    private final File tempFile(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        return new File(new File(LocalStorage.getTempPath(), DecoderFacade.decode(new byte[]{}, new byte[]{})), Base64.encodeToString(bytes, 2));
    }

    /**
     * Newest entries go to the front. When an insert makes the list exactly five long, the entry
     * at index 4 (the oldest) is dropped, so a list kept below five before each call holds at most
     * four items.
     */
    private final void addHistory(ChatHistoryModel.HistoryItem historyItem) {
        this.history.getHistoryList().add(0, historyItem);
        if (getHistorySize() == 5) {
            this.history.getHistoryList().remove(4);
        }
    }

    private final void saveHistory() {
        this.history.save();
    }

    /**
     * Moves the interrupted conversation into history as a type-1 item at the front. Any entry
     * with the same topic id is removed first so the topic appears once, and the slot is cleared
     * before saving. An empty topic id means there is no interrupted conversation, and then
     * nothing changes and nothing is saved.
     */
    public final void archiveInterrupted() {
        AiChatModel interruptModel = this.history.getInterruptModel();
        String topicid = interruptModel.getTopicid();
        if (topicid.length() > 0) {
            if (containsTopic(topicid)) {
                this.history.getHistoryList().remove(indexOfTopic(topicid));
            }
            addHistory(new ChatHistoryModel.HistoryItem(1, interruptModel));
            this.history.deleteInterruptModel();
            saveHistory();
        }
    }

    /**
     * Stores the model as the interrupted conversation and takes its topic out of the history
     * list, so a topic is not shown both as interrupted and as history. The topic id comes from
     * the topic model, and a null id throws at the check.
     */
    public final void setInterrupt(@NotNull AiChatModel aiChatModel) {
        Intrinsics.checkNotNullParameter(aiChatModel, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        this.history.setInterruptModel(aiChatModel);
        String id = aiChatModel.getTopicModel().getId();
        Intrinsics.checkNotNull(id);
        if (containsTopic(id)) {
            int indexOfTopic = indexOfTopic(id);
            if (indexOfTopic != -1) {
                this.history.getHistoryList().remove(indexOfTopic);
            }
        }
        saveHistory();
    }

    /**
     * Empties the slot and persists, leaving the history list as it is.
     */
    public final void clearInterrupt() {
        this.history.deleteInterruptModel();
        saveHistory();
    }

    /**
     * Reads a model for key str as JSON. It tries the digest-named file first and, only when z is
     * true, the Base64-named temp file. It returns null when neither exists, or when reading or
     * parsing throws, in which case the exception is printed.
     */
    @Nullable

    public final AiChatModel loadModel(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        try {
            File explainFile = explainFile(str);
            if (explainFile != null && explainFile.exists()) {
                byte[] readBytes = FilesKt.readBytes(explainFile);
                return (AiChatModel) JsonHelper.fromJson(new String(readBytes, Charsets.UTF_8), AiChatModel.class);
            }
            if (z) {
                File tempFile = tempFile(str);
                if (tempFile.exists()) {
                    byte[] readBytes2 = FilesKt.readBytes(tempFile);
                    return (AiChatModel) JsonHelper.fromJson(new String(readBytes2, Charsets.UTF_8), AiChatModel.class);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the model's own list, the same one this class changes in place.
     */
    @NotNull
    public final ArrayList<ChatHistoryModel.HistoryItem> getHistoryList() {
        return this.history.getHistoryList();
    }

    public final int getHistorySize() {
        return this.history.getHistoryList().size();
    }

    /**
     * History counts only when the preferences contain a particular key. Without that key the
     * model is cleared and false is returned, so stale entries are dropped. With the key present,
     * the answer is whether the list is non-empty.
     */
    public final boolean hasHistory() {
        if (!BaseApplication.preferences.contains(DecoderFacade.decode(new byte[]{}, new byte[]{}))) {
            this.history.clear();
            return false;
        }
        return getHistorySize() != 0;
    }

    /**
     * Rebuilds an archived conversation for display and further chat. The archive's messages are
     * copied out before being cleared, because the replay loop below reads the copy. The archive
     * then gets the new topic, a type-1 header item with the topic title and description, and each
     * old message again, in order.
     */
    @NotNull
    public final AiChatModel resumeChat(@NotNull ResumeChatModel resumeChatModel) {
        Intrinsics.checkNotNullParameter(resumeChatModel, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        ArrayList<AIChatMessage> arrayList = new ArrayList<>();
        arrayList.addAll(resumeChatModel.getArchive().getMessages());
        AiChatModel archive = resumeChatModel.getArchive();
        archive.getMessages().clear();
        archive.setTopicModel(resumeChatModel.getTopic());
        String id = archive.getTopicModel().getId();
        // A missing topic id becomes an empty string, the same value archiveInterrupted treats as
        // no topic.
        if (id == null) {
            id = "";
        }
        archive.setTopicid(id);
        AIChatMessage aIChatMessage = new AIChatMessage();
        aIChatMessage.listTitle = archive.getTopicModel().getTitle();
        aIChatMessage.content = archive.getTopicModel().getDesc();
        Unit unit = Unit.INSTANCE;
        archive.add(new MsgItem(1, aIChatMessage));
        Iterator<AIChatMessage> it = arrayList.iterator();
        Intrinsics.checkNotNullExpressionValue(it, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        while (it.hasNext()) {
            AIChatMessage next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            AIChatMessage aIChatMessage2 = next;
            // Each replayed message has recall reset before it is added again.
            aIChatMessage2.recall = false;
            // System messages count as assistant turns and become type-0 items; all others count
            // as user turns.
            if (aIChatMessage2.type == AIChatMessage.AiChatMessageType.System.ordinal()) {
                // The chat data list is appended to without being cleared first, so anything
                // already in it stays ahead of the replayed turns.
                archive.getChatDataList().add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_ASSISTANT, aIChatMessage2.content));
                archive.add(new MsgItem(0, aIChatMessage2));
            } else {
                archive.getChatDataList().add(new AiWriterBuilder.ChatItem(AiWriterBuilder.ChatItem.ROLE_USER, aIChatMessage2.content));
                CharSequence charSequence = aIChatMessage2.voice;
                // User messages become type-2 items, or type-8 when they carry non-empty voice
                // text.
                if (charSequence == null || charSequence.length() == 0) {
                    archive.add(new MsgItem(2, aIChatMessage2));
                } else {
                    archive.add(new MsgItem(8, aIChatMessage2));
                }
            }
        }
        // Returns the same archive object that was changed in place above.
        return resumeChatModel.getArchive();
    }

    /**
     * Writes str2 as UTF-8 to the digest-named file for key str, replacing any earlier content;
     * nothing is written when the digest is empty.
     */
    public final void writeContent(@NotNull String str, @NotNull String str2) {
        Intrinsics.checkNotNullParameter(str, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(str2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        File explainFile = explainFile(str);
        if (explainFile != null) {
            FileOutputStream fileOutputStream = null;
            // A failed write is reported; the stream is closed either way.
            try {
                fileOutputStream = new FileOutputStream(explainFile);
                byte[] bytes = str2.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                // The error is shown to the user and not rethrown, so the caller cannot tell that
                // the file may be missing or partial.
                EuUtil.showError(JniApi.getAppContext(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Saves a model as the current entry for its topic. A new topic is added at the front as a
     * type-0 item, and a known topic is replaced where it stands, so it keeps its position. The
     * model also becomes the interrupted conversation, and both changes are persisted by one save.
     */
    public final void upsertModel(@NotNull AiChatModel aiChatModel) {
        Intrinsics.checkNotNullParameter(aiChatModel, DecoderFacade.decode(new byte[]{}, new byte[]{}));
        String topicid = aiChatModel.getTopicid();
        if (!containsTopic(topicid)) {
            addHistory(new ChatHistoryModel.HistoryItem(0, aiChatModel));
        } else {
            int indexOfTopic = indexOfTopic(topicid);
            if (indexOfTopic != -1) {
                this.history.getHistoryList().set(indexOfTopic, new ChatHistoryModel.HistoryItem(0, aiChatModel));
            }
        }
        this.history.setInterruptModel(aiChatModel);
        saveHistory();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Reads the JSON at path str and deletes the file before parsing it, so the file is
         * consumed even if parsing then fails; a read failure is printed and gives null.
         */
        @Nullable
        public final ResumeChatModel readResumeChat(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            try {
                File file = new File(str);
                byte[] readBytes = java.nio.file.Files.readAllBytes(file.toPath());
                file.delete();
                return (ResumeChatModel) JsonHelper.fromJson(new String(readBytes, Charsets.UTF_8), ResumeChatModel.class);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e2) {
                e2.printStackTrace();
                return null;
            }
        }

        @NotNull
        public final File writeTempFile(@NotNull String str, @NotNull String str2, @NotNull String str3) {
            FileOutputStream fileOutputStream = null;
            Intrinsics.checkNotNullParameter(str, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(str2, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            Intrinsics.checkNotNullParameter(str3, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            File createTempFile;
            try {
                createTempFile = File.createTempFile(str2, DecoderFacade.decode(new byte[]{}, new byte[]{}), new File(str3));
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            // A failed write is reported; the stream is closed either way.
            try {
                fileOutputStream = new FileOutputStream(createTempFile);
                byte[] bytes = str.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, DecoderFacade.decode(new byte[]{}, new byte[]{}));
                fileOutputStream.write(bytes);
            } catch (Throwable th) {
                EuUtil.showError(JniApi.getAppContext(), DecoderFacade.decode(new byte[]{}, new byte[]{}));
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                }
            }
            Intrinsics.checkNotNull(createTempFile);
            return createTempFile;
        }

        /**
         * Writes str to a new file in the app temp path and returns its absolute path, with an
         * empty string in place of a null path.
         */
        @NotNull
        public final String writeTempFilePath(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            String prefix = DecoderFacade.decode(new byte[]{}, new byte[]{});
            String tempPath = LocalStorage.getTempPath();
            Intrinsics.checkNotNullExpressionValue(tempPath, DecoderFacade.decode(new byte[]{}, new byte[]{}));
            String absolutePath = writeTempFile(str, prefix, tempPath).getAbsolutePath();
            return absolutePath == null ? "" : absolutePath;
        }

        // Rethrows a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // Erasure leaves this cast with no runtime effect, so the original checked exception
            // propagates unchanged. The RuntimeException return type only lets callers write throw
            // sneakyThrow(e) to end a branch.
            throw (T) thrown;
        }
    }
}
