/*
 * Holds one page of query results: the total row count, the page items and a company count. A
 * producer fills it through the setters, and callers read it through PagingContainer.
 */
package ubck.ids.dataaccess.utils;

import java.io.Serializable;

import ubck.ids.dataaccess.utils.client.PagingContainer;

public class PagingContainerImpl implements PagingContainer, Serializable {

    private static final long serialVersionUID = 1L;

    private long numberOfRows;
    /**
     * Typed as Object, so readers must cast it to the list type that the producing search stored.
     */
    private Object items;
    private int countCompany;

    @Override
    public int getCountCompany() {
        return countCompany;
    }

    public void setCountCompany(int countCompany) {
        this.countCompany = countCompany;
    }

    @Override
    public long getNumberOfRows() {
        return numberOfRows;
    }

    public void setNumberOfRows(long numberOfRows) {
        this.numberOfRows = numberOfRows;
    }

    @Override
    public Object getItems() {
        return items;
    }

    public void setItems(Object items) {
        this.items = items;
    }
}
