package com.altatro.dict.model;

public class OCRTranslationModel {
    public OCRTranslationLine[] lines;
    public float textAngle;
}
