package com.altatro.dict.model;

import java.util.Collection;

public class AnnotateModel {
    public String comment;
    public Collection<? extends CornerAttachment> image_list;
    public Collection<? extends CornerAttachment> voice_list;
}
