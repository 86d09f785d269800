package app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.util.TreeNodeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.card.TreeAdapter;
import app.codec.CategoryNode;

/**
 * The tree of study lists: Books (open) holds Chapter 1 (open, holding Section) and Chapter 2
 * (closed, holding Part); Self names itself as parent and Orphan a parent that does not exist.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyListTreeTest {

    private static ArrayList<CategoryItem> items() {
        return new ArrayList<>(Arrays.asList(
                new CategoryItem(1, -1, "Books", 0), new CategoryItem(2, 1, "Chapter 1", 0),
                new CategoryItem(3, 1, "Chapter 2", 1), new CategoryItem(4, 2, "Section", 0),
                new CategoryItem(5, 3, "Part", 0), new CategoryItem(6, 6, "Self", 0),
                new CategoryItem(7, 99, "Orphan", 0)));
    }

    private static String names(List<CategoryNode> nodes) {
        StringBuilder names = new StringBuilder();
        for (CategoryNode node : nodes) {
            names.append(names.length() == 0 ? "" : ",").append(node.name);
        }
        return names.toString();
    }

    private static TreeNodeAdapter adapter() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        return new TreeNodeAdapter(CategoryTree.wrap(items()), activity, new RecyclerView(activity), true);
    }

    private static CategoryNode node(TreeNodeAdapter adapter, String name) {
        for (CategoryNode node : adapter.getData()) {
            if (node.name.equals(name)) {
                return node;
            }
        }
        return null;
    }

    @Test
    public void theTreeListsEachListAfterItsParentAndHidesClosedBranches() {
        CategoryTree tree = new CategoryTree();
        ArrayList<CategoryNode> all = tree.build(items());
        assertEquals("Books,Chapter 1,Section,Chapter 2,Part,Self,Orphan", names(all));
        assertEquals("Books,Chapter 1,Section,Chapter 2,Self,Orphan", names(tree.filterVisible(all)));
        assertEquals(3, tree.levelOf(4));
    }

    @Test
    public void closingAListHidesItsBranchAndOpeningShowsTheOpenPart() {
        TreeNodeAdapter adapter = adapter();
        node(adapter, "Books").setExpanded(false);
        adapter.expandOrCollapse(0, true);
        assertEquals("Books,Self,Orphan", names(adapter.getData()));
        node(adapter, "Books").setExpanded(true);
        adapter.expandOrCollapse(0, true);
        assertEquals("Books,Chapter 1,Section,Chapter 2,Self,Orphan", names(adapter.getData()));
    }

    @Test
    public void removingAClosedListHandsItsListsToItsParent() {
        TreeNodeAdapter adapter = adapter();
        adapter.removeItem(node(adapter, "Chapter 2"));
        assertEquals("Books,Chapter 1,Section,Part,Self,Orphan", names(adapter.getData()));
        assertEquals("Chapter 1,Part", names(node(adapter, "Books").getChildren()));
    }

    @Test
    public void aNewListIsShownAfterTheOpenBranchesOfItsParent() {
        TreeNodeAdapter adapter = adapter();
        adapter.addItem(new CategoryNode(8, -1, "New", 0), node(adapter, "Books"));
        assertEquals("Books,Chapter 1,Section,Chapter 2,New,Self,Orphan", names(adapter.getData()));
    }

    @Test
    public void aCheckableRowIsLaidOutAgainAfterTheListChanges() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TreeAdapter adapter = new TreeAdapter(activity, new ArrayList<>(Arrays.asList(
                new TreeAdapter.TreeItem("Sort"), new TreeAdapter.TreeItem(0, "By date"))));
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        adapter.notifyDataSetChanged();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
    }
}
