// Stand-in for the content resolver query of a document's display name and size (OpenableColumns).
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

public final class DocumentQueries {
    /** The display name (the URI's last segment when the provider has none) and the size (-1 when unknown). */
    public static ValuePair queryDisplayInfo(ContentResolver resolver, Uri uri) {
        String name = null;
        long size = -1;
        try (Cursor cursor = resolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex("_display_name");
                int sizeIndex = cursor.getColumnIndex("_size");
                if (nameIndex >= 0) name = cursor.getString(nameIndex);
                if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) size = cursor.getLong(sizeIndex);
            }
        }
        return new ValuePair(name != null ? name : uri.getLastPathSegment(), size);
    }
}
