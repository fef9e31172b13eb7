/*
 * Holds a library transaction history response as a list of per-book entries, each with accession
 * number, title, author, transaction date and status as plain strings. Nothing here parses or
 * validates; values stay exactly as received.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.io.Serializable;
import java.util.List;

public class LibraryTransactionReturnParams {


    private List<LibraryTransactionHistoryResultBean> LibraryTransactionHistoryResult;

    public List<LibraryTransactionHistoryResultBean> getLibraryTransactionHistoryResult() {
        return LibraryTransactionHistoryResult;
    }

    public void setLibraryTransactionHistoryResult(List<LibraryTransactionHistoryResultBean> libraryTransactionHistoryResult) {
        this.LibraryTransactionHistoryResult = libraryTransactionHistoryResult;
    }



    /**
     * Static nested, so it can be created without an outer instance. It implements Serializable
     * while the outer class does not.
     */
    public static class LibraryTransactionHistoryResultBean implements Serializable {

        private String AccessionNo;
        private String Title;
        private String TransDate;
        private String Status;

        public String getTransDate() {
            return TransDate;
        }

        public void setTransDate(String transDate) {
            TransDate = transDate;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String status) {
            Status = status;
        }

        private String Author;

        public String getAccessionNo() {
            return AccessionNo;
        }

        public void setAccessionNo(String accessionNo) {
            AccessionNo = accessionNo;
        }

        public String getAuthor() {
            return Author;
        }

        public void setAuthor(String author) {
            Author = author;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }
    }



}
