/*
 * Lists documents under a Storage Access Framework tree URI. listDocumentUris starts a recursive
 * walk that queries each directory's children through the ContentResolver, adds every child's
 * document URI to one shared list, and recurses into children whose MIME type equals a decoded
 * constant.
 */
package app.codec;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public class DocumentTreeUtils {
    public static Cursor queryChildren(Context context, Uri uri, String[] projection) {
        return context.getContentResolver().query(uri, projection, null, null, null);
    }

    public static List<Uri> listDocumentUris(Context context, Uri treeUri) {
        List<Uri> results = new ArrayList<>();
        collectDocuments(context, treeUri, results, 0);
        return results;
    }

    // Walks the document tree, descending at most three levels below the root.
    private static void collectDocuments(Context context, Uri treeUri, List<Uri> results, int depth) {
        // Depth 0 queries the root's children, so depths 0 through 3 list up to four levels of
        // documents.
        if (depth > 3) {
            return;
        }

        Cursor cursor = queryChildren(context, childDocumentsUri(treeUri), new String[]{});

        if (cursor == null) {
            return;
        }

        try {
            while (cursor.moveToNext()) {
                // Column 0 is read as the document ID and column 1 as the MIME type, so the
                // projection must put them in that order.
                String docId = cursor.getString(0);
                Uri docUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, docId);
                String mime = cursor.getString(1);
                results.add(docUri);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mime)) {
                    collectDocuments(context, docUri, results, depth + 1);
                }
            }
        } finally {
            // Closes each cursor even if a recursive call throws.
            cursor.close();
        }
    }

    private static Uri childDocumentsUri(Uri treeUri) {
        String docId = DocumentsContract.getDocumentId(treeUri);
        return DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, docId);
    }
}
