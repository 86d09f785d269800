/*
 * Renders a node tree as plain text: each visit method handles one node type and passes text and
 * punctuation to the writer taken from RenderOutput.getState(). Children are not visited directly;
 * ލ hands each one back to output.emit. Lists keep a stack of ListContext objects linked through
 * their parent, pushed when a list is entered and popped after its children, and item visits read
 * it for numbers and prefixes. Only STRIP is tested here, so COMPACT and SEPARATE_BLOCKS produce
 * the same output from this class.
 */
package renderer;

import java.util.Set;

import renderer.u2071u2bc;

import oOoOo0O.u2beu2ca;

import oOoOo0oO.u2bcu1d54;
import oOoOo0oO.u2bcu1d62;

import oOooo0oo.u2c8u1427;
import oOooo0oo.u2c8u1d35;
import oOooo0oo.u2c8u5d9;
import oOooo0oo.u2c8u674;
import oOooo0oo.u2c8ufe73;
import oOooo0oo.u2c8ufe76;
import oOooo0oo.u2c8uff9e;
import oOooo0oo.u2c9u1427;
import oOooo0oo.u2c9u1d54;
import oOooo0oo.u2c9u1d62;
import oOooo0oo.u2c9u2071;
import oOooo0oo.u2c9u2bb;
import oOooo0oo.u2c9u2bc;
import oOooo0oo.u2c9u2bd;
import oOooo0oo.u2c9u2be;
import oOooo0oo.u2c9u2bf;
import oOooo0oo.u2c9u2c6;
import oOooo0oo.u2c9u2c8;
import oOooo0oo.u2c9u2ce;
import oOooo0oo.u2c9u2cf;
import oOooo0oo.u2c9u640;
import oOooo0oo.u2c9u674;

public class PlainTextVisitor extends u2c8u5d9 implements u2bcu1d62 {

    private final u2071u2bc writer;
    protected final RenderOutput output;
    /**
     * Innermost open list, or null outside any list; each context reaches the one enclosing it
     * through getParent().
     */
    private ListContext currentList;

    public PlainTextVisitor(RenderOutput output) {
        this.output = output;
        // Taken once here, so this visitor keeps the first state object output.getState()
        // returned.
        this.writer = output.getState();
    }

    private static String repeatString(String str, int count) {
        StringBuilder sb = new StringBuilder(str.length() * count);
        // Callers pass a prefix length plus one, so count is at least 1; for example (" ", 3)
        // gives three spaces.
        for (int i = 0; i < count; i++) {
            sb.append(str);
        }
        return sb.toString();
    }

    private boolean isStripMode() {
        // Mode is read from output on every call, unlike writer, which is cached.
        return output.getMode() == OutputMode.STRIP;
    }

    private static String stripTrailingNewline(String text) {
        // Removes at most one trailing newline: "a\n\n" becomes "a\n", and text without one comes
        // back unchanged.
        if (text.endsWith("\n")) {
            return text.substring(0, text.length() - 1);
        }
        return text;
    }

    /**
     * Common logic for link and image rendering.
     */
    private void writeLinkOrImage(u2c9u2cf node, String url, String title) {
        // A label exists when Ԭ() is non-null, the same start point ލ walks. A url equal to the
        // title is dropped: url "x" with title "x" passes only the title. With a label, url "u"
        // and title "t", the calls carry '"', the label children, '"', ׯ(), '(', "u", Ԫ(), ׯ(),
        // "t", ')'.
        boolean hasLabel = node.Ԭ() != null;
        boolean hasUrl = url != null && !url.equals("") && !url.equals(title);
        boolean hasTitle = title != null && !title.equals("");
        if (hasLabel) {
            writer.ؠ('"');
            ލ(node);
            writer.ؠ('"');
            if (hasUrl || hasTitle) {
                writer.ׯ();
                writer.ؠ('(');
            }
        }
        if (hasUrl) {
            writer.ހ(url);
            if (hasTitle) {
                writer.Ԫ();
                writer.ׯ();
            }
        }
        if (hasTitle) {
            writer.ހ(title);
        }
        // Same condition as the one that opened '(', so the parentheses always balance.
        if (hasLabel && (hasUrl || hasTitle)) {
            writer.ؠ(')');
        }
    }

    /**
     * Write text content, written in stripped form in STRIP mode.
     */
    private void writeText(String text) {
        if (isStripMode()) {
            writer.ރ(text);
        } else {
            writer.ހ(text);
        }
    }

    @Override
    public void Ϳ(u2c9u2cf node) {
        node.ԩ(this);
    }

    @Override
    public void Ԩ(u2c9u640 node) {
        writer.ֈ(node.ޅ());

        // Pushed before the children so each item visit sees this list's numbering, and restored
        // afterwards so an enclosing list resumes its own context.
        currentList = new OrderedListItem(currentList, node);
        ލ(node);
        writer.ԯ();
        writer.ԩ();
        currentList = currentList.getParent();
    }

    @Override
    public void ԩ(u2c9u2cf node) {
        u2bcu1d54.Ԩ(this, node);
    }

    @Override
    public void Ԫ(u2c9u1427 node) {
        if(isStripMode()) {
            writer.ׯ();
        } else {
            writer.ԭ();
        }
    }

    @Override
    public void ԫ(u2c9u2c8 link) {
        writeLinkOrImage(link, link.ޅ(), link.ބ());
    }

    @Override
    public void Ԭ(u2c9u1d62 node) {
        writeText(node.ބ());
    }

    @Override
    public void ԭ(u2c9u2cf node) {
        u2bcu1d54.Ϳ(this, node);
    }

    @Override
    public void Ԯ(u2c9u2ce item) {
        // Number 3 with separator "." gives prefix "3.", then a space, and ՠ receives three
        // spaces, the width of "3. ", before the children; increment makes the next item 4. STRIP
        // mode still writes numbers here. An item reached while currentList is null writes
        // nothing, not even its children.
        if (currentList != null && currentList instanceof OrderedListItem) {
            OrderedListItem orderedList = (OrderedListItem)currentList;
            String prefix = orderedList.getNumber() + orderedList.getSeparator();
            writer.ހ(prefix);
            writer.ހ(" ");
            writer.ՠ(repeatString(" ", prefix.length() + 1));
            ލ(item);
            writer.ԩ();
            writer.Ԯ();
            orderedList.increment();
        }else if (currentList != null && currentList instanceof UnorderedListItem) {
            UnorderedListItem unorderedList = (UnorderedListItem)currentList;
            // STRIP mode drops the bullet prefix, its indent and the closing Ԯ() call.
            if(isStripMode()){
                ލ(item);
                writer.ԩ();
            }else {
                String prefix = unorderedList.getPrefix();
                writer.ހ(prefix);
                writer.ހ(" ");
                writer.ՠ(repeatString(" ", prefix.length() + 1));
                ލ(item);
                writer.ԩ();
                writer.Ԯ();
            }
        }
    }

    @Override
    public void ԯ(u2c8uff9e code) {
        // One trailing newline is removed first, and ԩ() follows in both modes; headings below
        // work the same way.
        String text = stripTrailingNewline(code.ތ());
        if (isStripMode()) {
            writer.ރ(text);
        } else {
            writer.ހ(text);
        }
        writer.ԩ();
    }

    @Override
    public void ֈ(u2c9u2bf image) {
        writeLinkOrImage(image, image.ޅ(), image.ބ());
    }

    @Override
    public void ֏(u2c9u2bb edge) {
        if (isStripMode()) {
            writer.ׯ();
        } else {
            writer.ԭ();
        }
    }

    @Override
    public void ؠ(u2c9u674 blockQuote) {
        ލ(blockQuote);
        writer.ԩ();
    }

    @Override
    public void ހ(u2c9u2be inlineHtml) {
        writeText(inlineHtml.ބ());
    }

    @Override
    public void ށ(u2c8u674 blockQuote) {
        writer.ؠ('«');
        ލ(blockQuote);
        writer.֏();
        writer.ؠ('»');
        writer.ԩ();
    }

    @Override
    public Set<Class<? extends u2c9u2cf>> ނ() {
        // Lists twenty node classes, which u2beu2ca.Ϳ turns into the returned set.
        return u2beu2ca.Ϳ(new Class[]{
                u2c8ufe73.class,
                u2c9u2bc.class,
                u2c9u674.class,
                u2c8u674.class,
                u2c8u1427.class,
                u2c8uff9e.class,
                u2c9u2bd.class,
                u2c9u2071.class,
                u2c9u2c6.class,
                u2c9u2c8.class,
                u2c9u2ce.class,
                u2c9u640.class,
                u2c9u2bf.class,
                u2c8ufe76.class,
                u2c9u1d54.class,
                u2c9u1d62.class,
                u2c8u1d35.class,
                u2c9u2be.class,
                u2c9u1427.class,
                u2c9u2bb.class
        });
    }

    @Override
    public void ރ(u2c9u2071 node2071) {
        // Only non-STRIP output gets "***"; both modes then call ԩ().
        if(!isStripMode()){
            writer.ހ("***");
        }
        writer.ԩ();
    }

    @Override
    public void ބ(u2c9u2c6 headingContent) {
        String text = stripTrailingNewline(headingContent.ޅ());
        if (isStripMode()) {
            writer.ރ(text);
        } else {
            writer.ހ(text);
        }
        writer.ԩ();
    }

    @Override
    public void ޅ(u2c8u1427 list) {
        writer.ֈ(list.ޅ());

        // Mirrors the ordered case: pushed for the children, then popped back to the parent.
        currentList = new UnorderedListItem(currentList, list);
        ލ(list);
        writer.ԯ();
        writer.ԩ();
        currentList = currentList.getParent();

    }

    @Override
    public void ކ(u2c8u1d35 text) {
        // Quotes and text go through ހ in both modes, unlike writeText.
        writer.ؠ('"');
        writer.ހ(text.ބ());
        writer.ؠ('"');
    }

    @Override
    public void ވ(u2c9u2bd emphasis) {
        writeText(emphasis.ޅ());
    }

    @Override
    public void މ(u2c8ufe73 node) {
        ލ(node);
    }

    @Override
    public void ފ(u2c9u2bc node) {
        ލ(node);
        // In STRIP mode ": " follows the children instead of a ԩ() call.
        if (isStripMode()) {
            writer.ހ(": ");
        } else {
            writer.ԩ();
        }
    }

    private abstract static class ListContext {
        private final ListContext parent;

        ListContext(ListContext parent) {
            this.parent = parent;
        }

        public ListContext getParent() {
            return parent;
        }
    }

    private static class OrderedListItem extends ListContext {
        private final String separator;
        private int number;

        public OrderedListItem(ListContext parent, u2c9u640 ordered) {
            super(parent);
            // A missing separator defaults to "." and a missing start to 1; a start of 5 with ")"
            // gives items "5)", then "6)".
            separator = ordered.ވ() != null ? ordered.ވ() : ".";
            number = ordered.މ() != null ? ordered.މ() : 1;
        }

        public int getNumber() {
            return number;
        }

        public String getSeparator() {
            return separator;
        }

        public void increment() {
            number++;
        }
    }

    private static class UnorderedListItem extends ListContext {
        private final String prefix;

        public UnorderedListItem(ListContext parent, u2c8u1427 unordered) {
            super(parent);
            // Taken as is, with no default, unlike the ordered separator.
            prefix = unordered.ވ();
        }

        public String getPrefix() {
            return prefix;
        }
    }

    @Override
    protected void ލ(u2c9u2cf node) {
        // The next node is read before emit, so the walk continues from what followed even if
        // emitting relinks the child. Each child goes through output rather than straight to this
        // visitor's methods.
        u2c9u2cf child = node.Ԭ();
        u2c9u2cf nextChild;
        while (child != null) {
            nextChild = child.Ԯ();
            output.emit(child);
            child = nextChild;
        }
    }
}
