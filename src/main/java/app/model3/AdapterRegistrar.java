/*
 * Binds each model type in this package to a matching adapter object by passing the pairs to a
 * ConfigBuilder. AdapterRegistrar is a single shared ConfigProvider, reached through INSTANCE, and
 * register receives the builder as its argument. register makes 200 bind calls in one fixed
 * sequence and keeps no state of its own, so everything it does lands in the builder. Each call
 * passes a model type as a Class object and takes the adapter from that adapter class's static
 * INSTANCE field.
 */
package app.model3;

import config.ConfigBuilder;
import config.ConfigProvider;

/**
 * A provider with no fields of its own. It is final and its constructor is private, so code
 * outside this class cannot subclass it or make a second instance, and INSTANCE is the one it
 * creates. Its only behaviour is the register method required by ConfigProvider.
 */
public final class AdapterRegistrar implements ConfigProvider {
    /**
     * Declared as ConfigProvider rather than AdapterRegistrar, so callers see only register. The
     * JVM creates the object once, while it initializes the AdapterRegistrar class, before any
     * code can read this field. Every reader then gets the same object. Because register keeps no
     * state, sharing that one object needs no locking from this class.
     */
    public static final ConfigProvider INSTANCE = new AdapterRegistrar();

    /**
     * Private and empty, so the INSTANCE initializer above is the only place in the code shown
     * that creates an AdapterRegistrar.
     */
    private AdapterRegistrar() {
    }

    /**
     * Goes down the list one line at a time and makes exactly one bind call per line. The builder
     * must not be null: the first call would then throw NullPointerException and nothing would be
     * bound. No exception is caught here, so a failure inside bind leaves the builder holding only
     * the bindings made before it, and register exits early.
     */
    @Override
    public final void register(final ConfigBuilder config) {
        // Each line follows the same pattern: the model type's class literal, then the INSTANCE
        // field of the adapter with the same name plus the suffix Adapter. To add a model type,
        // add one line of this form. Reading an adapter's INSTANCE here is a static field access,
        // and it makes the JVM initialize that adapter class the first time register runs, if
        // nothing has done so before.
        config.bind(TranslateRequest.class, TranslateRequestAdapter.INSTANCE);
        // A class literal such as SessionStatus.class does not initialize the model class it
        // names. Only the adapter classes on the right-hand side get loaded and initialized by
        // these calls.
        config.bind(SessionStatus.class, SessionStatusAdapter.INSTANCE);
        config.bind(TranslateResponse.class, TranslateResponseAdapter.INSTANCE);
        config.bind(TextResult.class, TextResultAdapter.INSTANCE);
        config.bind(Text.class, TextAdapter.INSTANCE);
        config.bind(TextDiff.class, TextDiffAdapter.INSTANCE);
        config.bind(TaskRecord.class, TaskRecordAdapter.INSTANCE);
        config.bind(TaskItem.class, TaskItemAdapter.INSTANCE);
        config.bind(RequestFlags.class, RequestFlagsAdapter.INSTANCE);
        config.bind(DocumentSettings.class, DocumentSettingsAdapter.INSTANCE);
        // TaskInfo and TaskContext override equals and hashCode, but nothing here calls them. Each
        // bind receives the Class object, which Java compares by identity, and not an instance of
        // the model type.
        config.bind(TaskInfo.class, TaskInfoAdapter.INSTANCE);
        config.bind(TaskFlags.class, TaskFlagsAdapter.INSTANCE);
        config.bind(SegmentState.class, SegmentStateAdapter.INSTANCE);
        config.bind(LanguageInfo.class, LanguageInfoAdapter.INSTANCE);
        config.bind(TaskOutput.class, TaskOutputAdapter.INSTANCE);
        // This is the sixteenth bind. If it threw, for example because reading
        // TaskContextAdapter.INSTANCE failed while that class was being initialized, the remaining
        // 200 − 16 = 184 calls would never run. The builder would then hold only the first 15
        // pairs.
        config.bind(TaskContext.class, TaskContextAdapter.INSTANCE);
        config.bind(SegmentInput.class, SegmentInputAdapter.INSTANCE);
        config.bind(DocumentTarget.class, DocumentTargetAdapter.INSTANCE);
        config.bind(DocumentPayload.class, DocumentPayloadAdapter.INSTANCE);
        config.bind(DocumentSource.class, DocumentSourceAdapter.INSTANCE);
        config.bind(ResponseSettings.class, ResponseSettingsAdapter.INSTANCE);
        config.bind(LanguageFlags.class, LanguageFlagsAdapter.INSTANCE);
        config.bind(ResponseDiff.class, ResponseDiffAdapter.INSTANCE);
        config.bind(GlossaryStatus.class, GlossaryStatusAdapter.INSTANCE);
        config.bind(GlossaryChange.class, GlossaryChangeAdapter.INSTANCE);
        config.bind(GlossaryConfig.class, GlossaryConfigAdapter.INSTANCE);
        config.bind(GlossaryContent.class, GlossaryContentAdapter.INSTANCE);
        config.bind(GlossaryMetadata.class, GlossaryMetadataAdapter.INSTANCE);
        config.bind(GlossaryContext.class, GlossaryContextAdapter.INSTANCE);
        config.bind(GlossaryInput.class, GlossaryInputAdapter.INSTANCE);
        config.bind(GlossaryState.class, GlossaryStateAdapter.INSTANCE);
        config.bind(ResponseOptions.class, ResponseOptionsAdapter.INSTANCE);
        config.bind(GlossaryOutput.class, GlossaryOutputAdapter.INSTANCE);
        config.bind(DocumentHeader.class, DocumentHeaderAdapter.INSTANCE);
        config.bind(DocumentBody.class, DocumentBodyAdapter.INSTANCE);
        config.bind(DocumentEntry.class, DocumentEntryAdapter.INSTANCE);
        config.bind(DocumentRecord.class, DocumentRecordAdapter.INSTANCE);
        config.bind(DocumentItem.class, DocumentItemAdapter.INSTANCE);
        config.bind(GlossarySummary.class, GlossarySummaryAdapter.INSTANCE);
        config.bind(RequestConfig.class, RequestConfigAdapter.INSTANCE);
        config.bind(GlossaryOptions.class, GlossaryOptionsAdapter.INSTANCE);
        config.bind(GlossaryPayload.class, GlossaryPayloadAdapter.INSTANCE);
        config.bind(GlossaryDelta.class, GlossaryDeltaAdapter.INSTANCE);
        config.bind(DocumentOptions.class, DocumentOptionsAdapter.INSTANCE);
        config.bind(SessionTarget.class, SessionTargetAdapter.INSTANCE);
        config.bind(ProjectOptions.class, ProjectOptionsAdapter.INSTANCE);
        config.bind(ProjectTarget.class, ProjectTargetAdapter.INSTANCE);
        config.bind(ProjectSource.class, ProjectSourceAdapter.INSTANCE);
        config.bind(ProjectPayload.class, ProjectPayloadAdapter.INSTANCE);
        config.bind(ProjectDelta.class, ProjectDeltaAdapter.INSTANCE);
        config.bind(ProjectSettings.class, ProjectSettingsAdapter.INSTANCE);
        config.bind(ProjectMetadata.class, ProjectMetadataAdapter.INSTANCE);
        config.bind(ProjectContext.class, ProjectContextAdapter.INSTANCE);
        config.bind(ProjectState.class, ProjectStateAdapter.INSTANCE);
        config.bind(ProjectInput.class, ProjectInputAdapter.INSTANCE);
        config.bind(ProjectOutput.class, ProjectOutputAdapter.INSTANCE);
        config.bind(AccountPayload.class, AccountPayloadAdapter.INSTANCE);
        config.bind(AccountSettings.class, AccountSettingsAdapter.INSTANCE);
        config.bind(AccountOptions.class, AccountOptionsAdapter.INSTANCE);
        config.bind(RequestStatus.class, RequestStatusAdapter.INSTANCE);
        config.bind(TaskSettings.class, TaskSettingsAdapter.INSTANCE);
        config.bind(JobHeader.class, JobHeaderAdapter.INSTANCE);
        config.bind(UsageOutput.class, UsageOutputAdapter.INSTANCE);
        config.bind(TaskSummary.class, TaskSummaryAdapter.INSTANCE);
        config.bind(JobFlags.class, JobFlagsAdapter.INSTANCE);
        config.bind(JobBody.class, JobBodyAdapter.INSTANCE);
        config.bind(JobPayload.class, JobPayloadAdapter.INSTANCE);
        config.bind(JobTarget.class, JobTargetAdapter.INSTANCE);
        config.bind(JobItem.class, JobItemAdapter.INSTANCE);
        config.bind(JobInfo.class, JobInfoAdapter.INSTANCE);
        config.bind(JobState.class, JobStateAdapter.INSTANCE);
        config.bind(JobContext.class, JobContextAdapter.INSTANCE);
        config.bind(AccountBody.class, AccountBodyAdapter.INSTANCE);
        config.bind(AccountHeader.class, AccountHeaderAdapter.INSTANCE);
        config.bind(AccountTarget.class, AccountTargetAdapter.INSTANCE);
        config.bind(AccountSource.class, AccountSourceAdapter.INSTANCE);
        config.bind(AccountInfo.class, AccountInfoAdapter.INSTANCE);
        config.bind(AccountEntry.class, AccountEntryAdapter.INSTANCE);
        config.bind(AccountRecord.class, AccountRecordAdapter.INSTANCE);
        config.bind(AccountItem.class, AccountItemAdapter.INSTANCE);
        // The list is not sorted or grouped by name prefix. For example, Session types appear near
        // the top with SessionStatus, again here, and again near the end with SessionFlags. Search
        // the whole list for a type before adding a line for it.
        config.bind(SessionInput.class, SessionInputAdapter.INSTANCE);
        config.bind(SessionPayload.class, SessionPayloadAdapter.INSTANCE);
        config.bind(SessionMetadata.class, SessionMetadataAdapter.INSTANCE);
        config.bind(SessionDelta.class, SessionDeltaAdapter.INSTANCE);
        config.bind(SessionOptions.class, SessionOptionsAdapter.INSTANCE);
        config.bind(SessionState.class, SessionStateAdapter.INSTANCE);
        config.bind(SessionContext.class, SessionContextAdapter.INSTANCE);
        config.bind(SessionOutput.class, SessionOutputAdapter.INSTANCE);
        config.bind(SessionSettings.class, SessionSettingsAdapter.INSTANCE);
        config.bind(LanguageEntry.class, LanguageEntryAdapter.INSTANCE);
        config.bind(LanguageBody.class, LanguageBodyAdapter.INSTANCE);
        config.bind(LanguageHeader.class, LanguageHeaderAdapter.INSTANCE);
        config.bind(DocumentMetadata.class, DocumentMetadataAdapter.INSTANCE);
        config.bind(RequestInfo.class, RequestInfoAdapter.INSTANCE);
        config.bind(RequestSource.class, RequestSourceAdapter.INSTANCE);
        config.bind(ProjectDetail.class, ProjectDetailAdapter.INSTANCE);
        config.bind(RequestHeader.class, RequestHeaderAdapter.INSTANCE);
        config.bind(RequestContent.class, RequestContentAdapter.INSTANCE);
        config.bind(TaskMetadata.class, TaskMetadataAdapter.INSTANCE);
        config.bind(TaskDetail.class, TaskDetailAdapter.INSTANCE);
        config.bind(TaskResult.class, TaskResultAdapter.INSTANCE);
        config.bind(TaskChange.class, TaskChangeAdapter.INSTANCE);
        config.bind(TaskTarget.class, TaskTargetAdapter.INSTANCE);
        config.bind(ResponseTarget.class, ResponseTargetAdapter.INSTANCE);
        config.bind(ResponseSource.class, ResponseSourceAdapter.INSTANCE);
        config.bind(UsageInput.class, UsageInputAdapter.INSTANCE);
        config.bind(SessionChange.class, SessionChangeAdapter.INSTANCE);
        config.bind(SessionSource.class, SessionSourceAdapter.INSTANCE);
        config.bind(SessionDetail.class, SessionDetailAdapter.INSTANCE);
        config.bind(ProjectChange.class, ProjectChangeAdapter.INSTANCE);
        config.bind(TaskEntry.class, TaskEntryAdapter.INSTANCE);
        config.bind(TaskBody.class, TaskBodyAdapter.INSTANCE);
        config.bind(TaskHeader.class, TaskHeaderAdapter.INSTANCE);
        config.bind(SegmentSummary.class, SegmentSummaryAdapter.INSTANCE);
        config.bind(SegmentContext.class, SegmentContextAdapter.INSTANCE);
        config.bind(SegmentMetadata.class, SegmentMetadataAdapter.INSTANCE);
        config.bind(JobSource.class, JobSourceAdapter.INSTANCE);
        config.bind(JobResult.class, JobResultAdapter.INSTANCE);
        config.bind(SegmentOutput.class, SegmentOutputAdapter.INSTANCE);
        config.bind(GlossaryEntry.class, GlossaryEntryAdapter.INSTANCE);
        config.bind(GlossaryHeader.class, GlossaryHeaderAdapter.INSTANCE);
        config.bind(GlossaryBody.class, GlossaryBodyAdapter.INSTANCE);
        config.bind(JobDelta.class, JobDeltaAdapter.INSTANCE);
        config.bind(JobSettings.class, JobSettingsAdapter.INSTANCE);
        config.bind(SessionHeader.class, SessionHeaderAdapter.INSTANCE);
        config.bind(DocumentOutput.class, DocumentOutputAdapter.INSTANCE);
        config.bind(SessionContent.class, SessionContentAdapter.INSTANCE);
        config.bind(SessionConfig.class, SessionConfigAdapter.INSTANCE);
        config.bind(GlossaryDetail.class, GlossaryDetailAdapter.INSTANCE);
        config.bind(GlossaryTarget.class, GlossaryTargetAdapter.INSTANCE);
        config.bind(GlossaryResult.class, GlossaryResultAdapter.INSTANCE);
        config.bind(GlossarySource.class, GlossarySourceAdapter.INSTANCE);
        config.bind(RequestEntry.class, RequestEntryAdapter.INSTANCE);
        config.bind(JobOutput.class, JobOutputAdapter.INSTANCE);
        config.bind(JobInput.class, JobInputAdapter.INSTANCE);
        config.bind(RequestBody.class, RequestBodyAdapter.INSTANCE);
        config.bind(TaskInput.class, TaskInputAdapter.INSTANCE);
        config.bind(GlossaryFlags.class, GlossaryFlagsAdapter.INSTANCE);
        config.bind(GlossaryItem.class, GlossaryItemAdapter.INSTANCE);
        config.bind(GlossaryInfo.class, GlossaryInfoAdapter.INSTANCE);
        config.bind(JobMetadata.class, JobMetadataAdapter.INSTANCE);
        config.bind(JobSummary.class, JobSummaryAdapter.INSTANCE);
        config.bind(SegmentContent.class, SegmentContentAdapter.INSTANCE);
        config.bind(SegmentConfig.class, SegmentConfigAdapter.INSTANCE);
        config.bind(SegmentChange.class, SegmentChangeAdapter.INSTANCE);
        config.bind(JobConfig.class, JobConfigAdapter.INSTANCE);
        config.bind(JobContent.class, JobContentAdapter.INSTANCE);
        config.bind(SegmentItem.class, SegmentItemAdapter.INSTANCE);
        config.bind(SegmentRecord.class, SegmentRecordAdapter.INSTANCE);
        config.bind(SegmentStatus.class, SegmentStatusAdapter.INSTANCE);
        config.bind(JobStatus.class, JobStatusAdapter.INSTANCE);
        config.bind(JobRecord.class, JobRecordAdapter.INSTANCE);
        config.bind(SegmentDetail.class, SegmentDetailAdapter.INSTANCE);
        config.bind(SegmentResult.class, SegmentResultAdapter.INSTANCE);
        config.bind(SegmentSource.class, SegmentSourceAdapter.INSTANCE);
        config.bind(SegmentTarget.class, SegmentTargetAdapter.INSTANCE);
        config.bind(JobDetail.class, JobDetailAdapter.INSTANCE);
        config.bind(JobChange.class, JobChangeAdapter.INSTANCE);
        config.bind(DocumentState.class, DocumentStateAdapter.INSTANCE);
        config.bind(DocumentContext.class, DocumentContextAdapter.INSTANCE);
        config.bind(RequestPayload.class, RequestPayloadAdapter.INSTANCE);
        config.bind(RequestSettings.class, RequestSettingsAdapter.INSTANCE);
        config.bind(RequestOptions.class, RequestOptionsAdapter.INSTANCE);
        config.bind(RequestDelta.class, RequestDeltaAdapter.INSTANCE);
        config.bind(DocumentStatus.class, DocumentStatusAdapter.INSTANCE);
        config.bind(DocumentContent.class, DocumentContentAdapter.INSTANCE);
        config.bind(AccountChange.class, AccountChangeAdapter.INSTANCE);
        config.bind(AccountConfig.class, AccountConfigAdapter.INSTANCE);
        config.bind(SessionBody.class, SessionBodyAdapter.INSTANCE);
        config.bind(DocumentFlags.class, DocumentFlagsAdapter.INSTANCE);
        config.bind(DocumentInfo.class, DocumentInfoAdapter.INSTANCE);
        config.bind(AccountContent.class, AccountContentAdapter.INSTANCE);
        config.bind(AccountStatus.class, AccountStatusAdapter.INSTANCE);
        config.bind(DocumentInput.class, DocumentInputAdapter.INSTANCE);
        config.bind(SegmentInfo.class, SegmentInfoAdapter.INSTANCE);
        config.bind(SegmentEntry.class, SegmentEntryAdapter.INSTANCE);
        config.bind(ResponseOutput.class, ResponseOutputAdapter.INSTANCE);
        config.bind(ResponseInput.class, ResponseInputAdapter.INSTANCE);
        config.bind(SegmentHeader.class, SegmentHeaderAdapter.INSTANCE);
        config.bind(SegmentBody.class, SegmentBodyAdapter.INSTANCE);
        config.bind(ResponseState.class, ResponseStateAdapter.INSTANCE);
        config.bind(ResponseSummary.class, ResponseSummaryAdapter.INSTANCE);
        config.bind(ResponseContext.class, ResponseContextAdapter.INSTANCE);
        config.bind(ResponseMetadata.class, ResponseMetadataAdapter.INSTANCE);
        config.bind(SegmentSettings.class, SegmentSettingsAdapter.INSTANCE);
        config.bind(TaskPreferences.class, TaskPreferencesAdapter.INSTANCE);
        config.bind(SegmentPayload.class, SegmentPayloadAdapter.INSTANCE);
        config.bind(SegmentDelta.class, SegmentDeltaAdapter.INSTANCE);
        config.bind(TaskOptions.class, TaskOptionsAdapter.INSTANCE);
        config.bind(TaskDelta.class, TaskDeltaAdapter.INSTANCE);
        config.bind(DocumentSummary.class, DocumentSummaryAdapter.INSTANCE);
        config.bind(DocumentChange.class, DocumentChangeAdapter.INSTANCE);
        config.bind(SessionInfo.class, SessionInfoAdapter.INSTANCE);
        config.bind(DocumentResult.class, DocumentResultAdapter.INSTANCE);
        config.bind(DocumentDetail.class, DocumentDetailAdapter.INSTANCE);
        config.bind(SessionEntry.class, SessionEntryAdapter.INSTANCE);
        config.bind(AccountResult.class, AccountResultAdapter.INSTANCE);
        config.bind(AccountDetail.class, AccountDetailAdapter.INSTANCE);
        config.bind(SessionFlags.class, SessionFlagsAdapter.INSTANCE);
        // This is the 200th and last bind. register returns nothing; the bindings are left in the
        // builder that was passed in.
        config.bind(TaskPayload.class, TaskPayloadAdapter.INSTANCE);
    }
}
