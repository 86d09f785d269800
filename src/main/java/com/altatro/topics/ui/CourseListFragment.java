package com.altatro.topics.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.altatro.topics.io.entities.CourseSubject;

import java.util.ArrayList;
import java.util.List;

/** A list of course subjects; a tap is reported to the listener. */
public class CourseListFragment extends Fragment {
    public interface OnSubjectClickListener {
        void onSubjectClick(CourseSubject subject);
    }

    private final List<CourseSubject> subjects = new ArrayList<>();
    private OnSubjectClickListener listener;

    public void setSubjects(List<CourseSubject> subjects) {
        this.subjects.clear();
        if (subjects != null) {
            this.subjects.addAll(subjects);
        }
    }

    public void setOnSubjectClickListener(OnSubjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        List<String> names = new ArrayList<>();
        for (CourseSubject subject : subjects) {
            names.add(subject.name);
        }
        list.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onSubjectClick(subjects.get(position));
            }
        });
        return list;
    }
}
