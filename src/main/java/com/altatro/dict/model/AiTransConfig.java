/*
 * Plain data holder for the translation configuration: common settings, model sections, and the
 * default, official and user style lists.
 */
package com.altatro.dict.model;

import java.util.List;

public class AiTransConfig {

    public class CommonConfig {
        public String desc;
        public String model_compare_url;
    }

    public CommonConfig common_config;
    public List<AiTransSection> sections;
    public List<AiTransStyle> styles;
    public List<AiOfficialTransStyle> offical_styles;
    public List<AiUserTransStyle> user_styles;
}
