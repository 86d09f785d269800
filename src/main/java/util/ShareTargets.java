package util;

/** The apps a share can go to directly; each names one app's share screen. */
public class ShareTargets {
    public enum Target {
        TARGET_1, TARGET_2, TARGET_3, TARGET_4, TARGET_5, TARGET_6
    }
}
