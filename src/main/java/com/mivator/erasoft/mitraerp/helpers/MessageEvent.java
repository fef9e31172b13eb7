/*
 * Holds an exam ID and an exam name as a mutable pair of strings. The constructor takes the ID
 * first, then the name.
 */
package com.mivator.erasoft.mitraerp.helpers;

public class MessageEvent {
    String ExamName,ExamID;

    public MessageEvent(String _ExamID,String _ExamName){
        this.ExamID = _ExamID;
        this.ExamName = _ExamName;
    }
    public String getExamName() {
        return ExamName;
    }

    public void setExamName(String examName) {
        ExamName = examName;
    }

    public String getExamID() {
        return ExamID;
    }

    public void setExamID(String examID) {
        ExamID = examID;
    }
}
