package app.os;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

// Handler bound to a given looper (the main looper for task callbacks)
public class MainHandler extends Handler {
    public MainHandler(@NonNull Looper looper) {
        super(looper);
    }
}
