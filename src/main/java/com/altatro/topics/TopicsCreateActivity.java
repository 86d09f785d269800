package com.altatro.topics;

import com.altatro.dict.activity.BaseActivity;

/** Writes a new topic or edits one (TopicsDetailActivity passes it as Config2.EXTRA_TOPIC_JSON). */
public class TopicsCreateActivity extends BaseActivity {
}
