/*
 * Continuation that reads a Boolean task result: false throws DisplayMode wrapping a Status with
 * code 13, true returns null, and a null result fails unboxing with NullPointerException.
 */
package app.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import api.DisplayMode;

import app.tasks.Continuation;
import app.tasks.Task;

final class UnregisterCheck implements Continuation {
    @Override
    public final Object continueWith(@NonNull Task task) throws Exception {
        if (!(Boolean) task.getResult()) {
            throw new DisplayMode(new Status(13, "listener already unregistered"));
        }
        return null;
    }
}
