/*
 * Holds book search results. The "bookSearchResult" array becomes a list of BookSearchResultBean
 * rows. Each row is a catalogue record with accession and call numbers, title, author, publisher,
 * edition, year, subjects and keywords, physical details, price, shelf and status. Both the
 * wrapper and the rows are Serializable. Either a whole result or a single book can go into an
 * Intent extra or Bundle and be read back on another screen.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

import java.io.Serializable;
import java.util.List;

public class LibraryReturnsParams implements Serializable {
    /**
     * The field is lower-case, so the JSON key must be "bookSearchResult". It is null when the key
     * is missing, so check before use.
     */
    private List<BookSearchResultBean> bookSearchResult;

    public List<BookSearchResultBean> getBookSearchResult() {
        return bookSearchResult;
    }

    public void setBookSearchResult(List<BookSearchResultBean> bookSearchResult) {
        this.bookSearchResult = bookSearchResult;
    }

    /**
     * Must be Serializable along with the wrapper, because serializing the wrapper writes every
     * row in its list. A row that could not be serialized would make that fail with
     * NotSerializableException.
     */
    public static class BookSearchResultBean implements Serializable {

        /**
         * Field names are the JSON keys, case included, and they mix styles. Most start with a
         * capital, YEAR is all capitals, and bk_condition, bk_shelf_no, ills and publisher are
         * lower-case. Each must match the server key exactly, or that value stays null.
         */
        private String AccessionNo;
        private String Author;
        private String CallNo;
        private String CollectionType;
        private String Edition;
        private String ItemType;
        private String Keywords;
        private String Language;
        private String MediaType;
        /**
         * Page, Price and YEAR are strings, so parse them before numeric use. Sorting by Price as
         * text puts "1200" before "350".
         */
        private String Page;
        private String Price;
        private String PublicationPlace;
        /**
         * Passed on as given; nothing here checks which values are allowed.
         */
        private String Status;
        private String Subjects;
        private String Title;
        private String YEAR;
        private String bk_condition;
        private String bk_shelf_no;
        private String ills;
        private String publisher;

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

        public String getCallNo() {
            return CallNo;
        }

        public void setCallNo(String CallNo) {
            this.CallNo = CallNo;
        }

        public String getCollectionType() {
            return CollectionType;
        }

        public void setCollectionType(String CollectionType) {
            this.CollectionType = CollectionType;
        }

        public String getEdition() {
            return Edition;
        }

        public void setEdition(String Edition) {
            this.Edition = Edition;
        }

        public String getItemType() {
            return ItemType;
        }

        public void setItemType(String ItemType) {
            this.ItemType = ItemType;
        }

        public String getKeywords() {
            return Keywords;
        }

        public void setKeywords(String Keywords) {
            this.Keywords = Keywords;
        }

        public String getLanguage() {
            return Language;
        }

        public void setLanguage(String Language) {
            this.Language = Language;
        }

        public String getMediaType() {
            return MediaType;
        }

        public void setMediaType(String MediaType) {
            this.MediaType = MediaType;
        }

        public String getPage() {
            return Page;
        }

        public void setPage(String Page) {
            this.Page = Page;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getPublicationPlace() {
            return PublicationPlace;
        }

        public void setPublicationPlace(String PublicationPlace) {
            this.PublicationPlace = PublicationPlace;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getSubjects() {
            return Subjects;
        }

        public void setSubjects(String Subjects) {
            this.Subjects = Subjects;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getYEAR() {
            return YEAR;
        }

        public void setYEAR(String YEAR) {
            this.YEAR = YEAR;
        }

        public String getBk_condition() {
            return bk_condition;
        }

        public void setBk_condition(String bk_condition) {
            this.bk_condition = bk_condition;
        }

        public String getBk_shelf_no() {
            return bk_shelf_no;
        }

        public void setBk_shelf_no(String bk_shelf_no) {
            this.bk_shelf_no = bk_shelf_no;
        }

        public String getIlls() {
            return ills;
        }

        public void setIlls(String ills) {
            this.ills = ills;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }
    }
}
