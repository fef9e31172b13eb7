/*
 * Holds the list of books due. Each row gives the accession number, author, title, issue date, due
 * date and returning date as strings, and rows are Serializable so they can be passed between
 * screens.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.io.Serializable;
import java.util.List;

/**
 * The field is lower-case "bookDueResult", which is also the JSON key.
 */
public class BookDueReturnParams {
    private List<BookDueResultBeen> bookDueResult;

    public List<BookDueResultBeen> getBookDueResult() {
        return bookDueResult;
    }

    public void setBookDueResult(List<BookDueResultBeen> bookDueResult) {
        this.bookDueResult = bookDueResult;
    }

    /**
     * Only the row type is Serializable. Single rows, or an ArrayList of them, can go into an
     * Intent extra, but the wrapper object cannot.
     */
    public static class BookDueResultBeen implements Serializable {

        private String AccessionNo;
        private String Author;
        /**
         * The field name is the key, so the JSON must spell it "Duedate" with a lower-case d in
         * the middle; a key of "DueDate" would leave it null.
         */
        private String Duedate;
        private String Title;
        private String IssuedDate;
        private String ReturningDate;

        public String getAccessionNo() {
            return AccessionNo;
        }

        public void setAccessionNo(String AccessionNo) {
            this.AccessionNo = AccessionNo;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String Author) {
            this.Author = Author;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDuedate() {
            return Duedate;
        }

        public void setDuedate(String Duedate) {
            this.Duedate = Duedate;
        }

        public String getIssuedDate() {
            return IssuedDate;
        }

        public void setIssuedDate(String issuedDate) {
            IssuedDate = issuedDate;
        }

        public String getReturningDate() {
            return ReturningDate;
        }

        public void setReturningDate(String returningDate) {
            ReturningDate = returningDate;
        }
    }
}
