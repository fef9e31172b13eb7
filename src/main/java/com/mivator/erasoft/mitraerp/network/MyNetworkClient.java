/*
 * Declares the server's operations for Retrofit, which builds the implementation in MyApplication
 * from the server address plus a trailing slash. Every operation but the book search returns an
 * RxJava Observable that sends its request when subscribed and emits the parsed response, so
 * callers pick the thread with subscribeOn, as HomeActivity does with Schedulers.io(). The book
 * search returns a Call, which the caller must execute or enqueue. POST operations send their
 * parameter object as a Gson JSON body; GET operations send nothing.
 */
package com.mivator.erasoft.mitraerp.network;

import com.mivator.erasoft.mitraerp.model.ReturnParams.AdmitCardReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BalanceReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BookDueReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BookRenewReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.BookReserveReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ComplainTypeReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ComplaintReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.CurrentProfileReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.EventsReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.FeeListReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.GetRoutineReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryReturnsParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryTransactionReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LoginReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.NoticeReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ReservationCancelReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.ReservedListReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.StatementReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.TabExamListReturn;
import com.mivator.erasoft.mitraerp.model.ReturnParams.TodayReturnParams;
import com.mivator.erasoft.mitraerp.model.ReturnParams.TotalAttandanceReturn;
import com.mivator.erasoft.mitraerp.model.SendParams.AdmitCardSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BalanceSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookDuesSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookReserveSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.BookReservedSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.ComplaintSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.CurrentProfileSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.ExamSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.FeeListSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.LibrarySendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.LoginSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.RoutineSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.StatementSendParams;
import com.mivator.erasoft.mitraerp.model.SendParams.TodaySendParams;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The school server's operations. Each path is the operation's result key less "Result".
 */
public interface MyNetworkClient {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's path rather
     * than at the server root.
     */
    @POST("StudentLogin")
    Observable<LoginReturnParams> getLogin(@Body LoginSendParams params);

    @GET("NoticeList")
    Observable<NoticeReturnParams> getNotice();

    @POST("IsPresentByStudent")
    Observable<TodayReturnParams> getStatus(@Body TodaySendParams params);

    /**
     * Sends the same TodaySendParams body as getStatus, but the response is a bare JSON array,
     * parsed into a list.
     */
    @POST("TotalAttandance")
    Observable<List<TotalAttandanceReturn>> getTotalAttandance(@Body TodaySendParams params);

    @GET("GETEventList")
    Observable<EventsReturnParams> getAllEvents();

    @GET("GetComplaintType")
    Observable<ComplainTypeReturnParams> getComplaintType();

    @POST("Complaint")
    Observable<ComplaintReturnParams> getComplaint(@Body ComplaintSendParams params);

    @POST("StudentProfile")
    Observable<CurrentProfileReturnParams> getStudentProfile(@Body CurrentProfileSendParams params);

    /**
     * Each Call returned here runs only once; a repeated search needs a fresh call to this method.
     */
    @POST("bookSearch")
    Call<LibraryReturnsParams> getlibrary(@Body LibrarySendParams params);

    /**
     * getBookDues and getLibraryTransaction take the same BookDuesSendParams body, whose only key
     * is the student id.
     */
    @POST("bookDue")
    Observable<BookDueReturnParams> getBookDues(@Body BookDuesSendParams params);

    /**
     * renewBooks, reserveBook and deleteReservation all take a BookReserveSendParams with barcode
     * and accession; only the path chooses the action.
     */
    @POST("RenewBook")
    Observable<BookRenewReturnParams> renewBooks(@Body BookReserveSendParams params);

    @POST("SetReserveBook")
    Observable<BookReserveReturnParams> reserveBook(@Body BookReserveSendParams params);

    @POST("LibraryTransactionHistory")
    Observable<LibraryTransactionReturnParams> getLibraryTransaction(@Body BookDuesSendParams params);

    /**
     * Takes a barcode and a type, not a student id.
     */
    @POST("GetReservedList")
    Observable<ReservedListReturnParams> getReservedBooks(@Body BookReservedSendParams params);

    @POST("DelReservedBook")
    Observable<ReservationCancelReturnParams> deleteReservation(@Body BookReserveSendParams params);

    @POST("ExamList")
    Observable<TabExamListReturn> getExamList(@Body ExamSendParams params);

    @POST("GetRoutine")
    Observable<GetRoutineReturnParams> getRoutine(@Body RoutineSendParams params);

    @POST("GetAdmitCard")
    Observable<AdmitCardReturnParams> getAdmitCard(@Body AdmitCardSendParams params);

    /**
     * getBalance and getFeeList each send only the student id.
     */
    @POST("Balance")
    Observable<BalanceReturnParams> getBalance(@Body BalanceSendParams params);

    @POST("Feelist")
    Observable<FeeListReturnParams> getFeeList(@Body FeeListSendParams params);

    /**
     * The date range is sent as the two strings set on the params, unchecked here.
     */
    @POST("Statement")
    Observable<StatementReturnParams> getStatement(@Body StatementSendParams params);
}
