package app.chat.base;

// Mutable holders that runnables and callbacks share with the code that made them
// (the DotsAnimation frame counter steps the "..." typing animation)
public final class AnimationState {
    private AnimationState() {
    }

    public static final class DotsAnimation {
        public int frame;
    }

    public static final class Callback {
    }

    public static final class BatchRequest {
    }
}
