// Stand-in for NewPipe Extractor's ListExtractor (not served): only its page type, a list of items
// with the page that follows (null at the end).
package org.schabi.newpipe.extractor;

import java.util.List;

public abstract class ListExtractor<R extends InfoItem> {

    public static class InfoItemsPage<T extends InfoItem> {
        private final List<T> itemsList;
        private final Page nextPage;

        public InfoItemsPage(List<T> itemsList, Page nextPage) {
            this.itemsList = itemsList;
            this.nextPage = nextPage;
        }

        public List<T> getItems() {
            return itemsList;
        }

        public Page getNextPage() {
            return nextPage;
        }
    }
}
