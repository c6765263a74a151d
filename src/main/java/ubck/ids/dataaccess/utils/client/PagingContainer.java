/*
 * Read-only view of a result page: total rows, items and company count.
 */
package ubck.ids.dataaccess.utils.client;

public interface PagingContainer {

    public long getNumberOfRows();

    public int getCountCompany();

    public Object getItems();

}
