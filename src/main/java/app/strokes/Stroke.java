/*
 * Describes a drawn stroke by width, color and a list of point lists. It also keeps a static
 * registry of strokes grouped by integer id in a SparseArray shared by every caller.
 */
package app.strokes;

import android.graphics.PointF;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

public class Stroke {

    // Strokes kept per group id.
    private static SparseArray<List<Stroke>> strokeMap = new SparseArray<>();
    public float strokeWidth;
    public int color;
    public ArrayList<ArrayList<PointF>> points;

    public Stroke() {
    }


    /**
     * Empties the group's list but leaves its entry in the map, so a cleared group still exists. A
     * missing group is a no-op.
     */
    public static void clearGroup(int groupId) {
        if (strokeMap.get(groupId) == null) {
            return;
        }
        strokeMap.get(groupId).clear();
    }

    public static SparseArray<List<Stroke>> getStrokeMap() {
        return strokeMap;
    }

    public static List<Stroke> getOrCreateGroup(int groupId) {
        if (strokeMap.get(groupId) == null) {
            strokeMap.put(groupId, new ArrayList<Stroke>());
        }
        return strokeMap.get(groupId);
    }

    public static boolean hasStrokes() {
        // Checks each entry's size because cleared groups remain in the map as empty lists.
        for (int i = 0; i < strokeMap.size(); ++i) {
            int groupId = strokeMap.keyAt(i);
            if (strokeMap.get(groupId) != null && strokeMap.get(groupId).size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike clearGroup, this removes the entries themselves, so lists handed out earlier by
     * getOrCreateGroup are no longer in the map.
     */
    public static void clearAll() {
        strokeMap.clear();
    }

    public Stroke(float strokeWidth, int color, ArrayList<ArrayList<PointF>> points) {

        this.strokeWidth = strokeWidth;
        this.color = color;
        this.points = points;
    }
}
