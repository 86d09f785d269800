/*
 * Builds client metadata for barcode model log events and hands each event to the logger on a
 * background executor. The constructor records the package name and signature, starts two async
 * lookups (module path and default model name), and reads a module version only when the model
 * name has an entry in the module map. buildEvent fills a ClientInfo from these fields and from a
 * locale list cached in a static field shared by all instances. The logging methods call
 * buildEvent inside the executor task. If an async lookup has not succeeded by then, the value is
 * looked up again synchronously.
 */
package app.barcode.module;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

import compat.QuestionListener;
import compat.SearchTask;

import app.common.ModulePathProvider;

import app.tasks.Task;

import download.DownloadConditions;

import app.model3.ModelSettings;
import util.TaskRunner;
import util.LocaleUtils;

public final class OptionalModuleManager {
    /**
     * Maps a model name to the module name passed to DynamiteModule. A model name missing from
     * this map gets a module version of -1.
     */
    private static final ModuleMap moduleNames = ModuleMap.of("optional-module-barcode", "com.google.android.gms.vision.barcode");
    /**
     * Shared by every instance and filled on the first call to getLocaleCache. Nothing clears it,
     * so a later change to the system locales is not picked up.
     */
    private static @Nullable LanguageIds localeCache;

    private final String packageName;
    private final String signature;
    private final ModelSettings settings;
    private final EventLogger logger;
    private final String modelName;
    private final Task modelNameTask;
    private final Task modulePathTask;
    private final int moduleVersion;

    public OptionalModuleManager(
            Context context, ModelSettings settings, EventLogger logger, String modelNamePath) {
        new HashMap<>();
        new HashMap<>();
        packageName = context.getPackageName();
        signature = LocaleUtils.getSignature(context);
        this.settings = settings;
        this.logger = logger;

        ModuleInitializer.init();

        modelName = modelNamePath;
        // Started early so that buildEvent, which usually runs later, can reuse the finished
        // result rather than repeat the lookup.
        modulePathTask =
                TaskRunner.getInstance()
                        .callAsync(
                                () -> ModulePathProvider.getInstance().getModulePath(modelName));
        modelNameTask = TaskRunner.getInstance().callAsync(settings::getDefaultModelName);

        // -1 when the model has no optional module
        if (moduleNames.containsKey(modelNamePath)) {
            moduleVersion = DynamiteModule.ԩ(context, (String) moduleNames.get(modelNamePath));
        } else {
            moduleVersion = -1;
        }
    }

    /**
     * Synchronized so that concurrent executor tasks build the list only once; later callers get
     * the stored value. For example, system locales en-US then fr-FR give a two-entry list in that
     * order.
     */
    private static synchronized @NonNull LanguageIds getLocaleCache() {
        LanguageIds locales = localeCache;
        if (locales != null) return locales;

        SearchTask localeList = QuestionListener.getLocales(Resources.getSystem().getConfiguration());
        LanguageIdsBuilder builder = new LanguageIdsBuilder();
        for (int i = 0; i < localeList.size(); i++) {
            builder.add(LocaleUtils.getLanguageId(localeList.get(i)));
        }
        localeCache = builder.build();

        return localeCache;
    }

    private ClientInfo buildEvent(
            String modelNamePath, String modulePath) {
        ClientInfo modelEventInfo = new ClientInfo();
        modelEventInfo.setPackageName(packageName);
        modelEventInfo.setSignature(signature);
        modelEventInfo.setLanguages(getLocaleCache());
        modelEventInfo.setTrusted(Boolean.TRUE);
        modelEventInfo.setModelName(modelNamePath);
        modelEventInfo.setModulePath(modulePath);
        // If the async task failed or is still running, isSuccessful is false and the default
        // model name is read synchronously on the executor thread.
        modelEventInfo.setModelTypeName(
                modelNameTask.isSuccessful()
                        ? (String) modelNameTask.getResult()
                        : settings.getDefaultModelName());
        modelEventInfo.setCode(10);
        modelEventInfo.setModuleVersion(moduleVersion);
        return modelEventInfo;
    }

    @Keep
    private @NonNull String getModulePath() {
        // When the task has not completed successfully, this falls back to a blocking lookup, so a
        // caller always gets a path whatever the timing.
        if (modulePathTask.isSuccessful()) {
            return (String) modulePathTask.getResult();
        }
        return ModulePathProvider.getInstance().getModulePath(modelName);
    }

    public final void logEvent(LogEvent logEvent, EventType eventType) {
        // The module path is resolved on the caller's thread before the executor task is queued.
        logEventWithModel(logEvent, eventType, getModulePath());
    }

    public final void logEventWithModel(
            LogEvent logEvent, EventType eventType, String modulePath) {
        TaskRunner.getExecutor()
                .execute(
                        () -> {
                            logEvent.setEventType(eventType);
                            // Runs on the executor thread, so building the locale cache and any
                            // fallback lookups stay off the caller's thread.
                            logEvent.setClientInfo(buildEvent(logEvent.getModelName(), modulePath));
                            logger.log(logEvent);
                        });
    }

    public final void logModelDownload(
            LogEvent logEvent, DownloadConditions downloadConditions, ModelInfo modelInfo) {
        TaskRunner.getExecutor()
                .execute(
                        () -> {
                            logEvent.setEventType(EventType.MODEL_DOWNLOAD);
                            // Unlike logEvent, the module path is resolved inside the task, and
                            // the model name comes from modelInfo rather than from the event.
                            logEvent.setClientInfo(
                                    buildEvent(modelInfo.getModelName(), getModulePath()));
                            logEvent.setDownloadEvent(
                                    DownloadEventFactory.create(
                                            downloadConditions, settings, modelInfo));
                            logger.log(logEvent);
                        });
    }
}
