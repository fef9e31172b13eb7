/*
 * Shows a book search screen made of a text field, a Go button and a result list. Each keystroke
 * and each Go tap sends the current keyword as an asynchronous Retrofit call through the network
 * client that the Application object provides. Each reply replaces the list with a new
 * LibraryAdapter. Both paths share the one call field, so starting a search cancels any search
 * still running, and destroying the view cancels the last one. A row tap comes back through
 * onCall, which opens LibraryBookDesc with the chosen book.
 */
package com.mivator.erasoft.mitraerp.screens.library;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivator.erasoft.mitraerp.R;
import com.mivator.erasoft.mitraerp.helpers.adapter.LibraryAdapter;
import com.mivator.erasoft.mitraerp.model.ReturnParams.LibraryReturnsParams;
import com.mivator.erasoft.mitraerp.model.SendParams.LibrarySendParams;
import com.mivator.erasoft.mitraerp.network.MyApplication;
import com.mivator.erasoft.mitraerp.network.MyNetworkClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class LibraryFragment extends Fragment implements LibraryAdapter.ErpCalBack{

    View mainView;
    /**
     * Set to this fragment in onCreateView and handed to every LibraryAdapter, so that a row tap
     * reaches onCall.
     */
    LibraryAdapter.ErpCalBack callBack;

    EditText searchView;
    RecyclerView recyclerView;
    /**
     * A new adapter replaces this one on every reply and every time the list is cleared; the
     * existing adapter is never updated in place.
     */
    LibraryAdapter adapter;

    private static final String TAG = "LibraryFragment";
    /**
     * The search in flight; cancelled when a newer search starts or the view is destroyed.
     */
    Call<LibraryReturnsParams> call;


    public LibraryFragment() {
        // Required empty public constructor
    }


    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mainView=inflater.inflate(R.layout.fragment_library, container, false);
        // Must be set before searchWhileTyping() registers the watcher, since every adapter built
        // later receives this reference.
        callBack=this;
        searchView=mainView.findViewById(R.id.searchView);
        recyclerView=mainView.findViewById(R.id.recyclerViewLibrary);
        Button button=mainView.findViewById(R.id.btnGo);
        searchWhileTyping();
        // Go sends the same request as typing, but searchTheBook handles an empty field and an
        // empty result in its own way.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchTheBook(searchView.getText());
            }
        });
        return mainView;
    }

    /*
    * function to do tha search of the books with the API
    */
    private void searchWhileTyping() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, int i, int i1, int i2) {
                // The client is fetched from the Application on every keystroke rather than kept
                // in a field.
                MyNetworkClient client = ((MyApplication) getContext().getApplicationContext()).getMyNetworkClient();
                // Non-empty text sends a search. When the field becomes empty, the else branch
                // clears the list locally and sends no request.
                if(charSequence.length()>0) {
                    LibrarySendParams params = new LibrarySendParams();
                    params.setKeyword(charSequence.toString());
                    // A slower earlier keystroke's search is cancelled, so its results can't
                    // replace those of a later one.
                    if (call != null) {
                        call.cancel();
                    }
                    call = client.getlibrary(params);
                    // On Android, enqueue runs the request off the main thread and delivers
                    // onResponse or onFailure on the main thread, so both callbacks can touch
                    // views directly.
                    call.enqueue(new Callback<LibraryReturnsParams>() {
                        @Override
                        public void onResponse(Call<LibraryReturnsParams> call, Response<LibraryReturnsParams> response) {
                            // response.body() is null for a non-success HTTP response.
                            if (response.body() == null) {
                                Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            List<LibraryReturnsParams.BookSearchResultBean> result = response.body().getBookSearchResult();
                            // no matching record comes back as null
                            if (result == null) {
                                // Unlike searchTheBook, the typing path turns a missing result
                                // into an empty list, so rows left from an earlier keyword
                                // disappear.
                                result = new ArrayList<LibraryReturnsParams.BookSearchResultBean>();
                            }
                            Log.d("CurrentList:",""+result.size());
                            adapter = new LibraryAdapter(result, getContext(), charSequence, callBack);
                            // Each reply gets a new LinearLayoutManager along with its adapter,
                            // while the same RecyclerView is reused.
                            recyclerView.setHasFixedSize(true);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onFailure(Call<LibraryReturnsParams> call, Throwable t) {
                            // A cancelled call also ends in onFailure. Checking isCanceled() stops
                            // a superseded search, or one cancelled in onDestroyView, from showing
                            // an error toast.
                            if (!call.isCanceled()) {
                                Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                else
                {
                    // With an empty field, an empty adapter is enough to clear the list.
                    adapter = new LibraryAdapter(new ArrayList<LibraryReturnsParams.BookSearchResultBean>(), getContext(), charSequence, callBack);
                    recyclerView.setHasFixedSize(true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /*
    * Function to search for news books which get the list of book according to the key word given
     */
    private void searchTheBook(final Editable s) {
        // Tapping Go with an empty field shows a prompt and clears the list instead of sending a
        // request.
        if(s.length()>0)
        {
            MyNetworkClient client = ((MyApplication) getContext().getApplicationContext()).getMyNetworkClient();
            LibrarySendParams params = new LibrarySendParams();
            params.setKeyword(s.toString());
            // Uses the same cancel-and-replace rule as the typing path, so a Go tap supersedes a
            // keystroke search and a keystroke supersedes a Go search.
            if (call != null) {
                call.cancel();
            }
            call = client.getlibrary(params);
            call.enqueue(new Callback<LibraryReturnsParams>() {
                @Override
                public void onResponse(Call<LibraryReturnsParams> call, Response<LibraryReturnsParams> response) {
                    if (response.body() == null) {
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    List<LibraryReturnsParams.BookSearchResultBean> result = response.body().getBookSearchResult();
                    // Here a null result keeps the rows already on screen and shows a not-found
                    // toast, instead of clearing the list as the typing path does.
                    if (result != null) {
                        adapter = new LibraryAdapter(result, getContext(), s,callBack);
                        recyclerView.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                        recyclerView.setLayoutManager(layoutManager);
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getContext(), "No Such Record Found", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<LibraryReturnsParams> call, Throwable t) {
                    // As in the typing path, a cancelled call reaches onFailure but shows no error
                    // toast.
                    if (!call.isCanceled()) {
                        Toast.makeText(getContext(), R.string.somethingWentWrong, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        else
        {
            Toast.makeText(getContext(),"Please enter a Book or Author name to Search",Toast.LENGTH_SHORT).show();
            adapter = new LibraryAdapter(new ArrayList<LibraryReturnsParams.BookSearchResultBean>(), getContext(), s, callBack);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A search still waiting for its reply then ends in onFailure, which shows no toast
        // because isCanceled() is true.
        if (call != null) {
            call.cancel();
        }
    }

    /*
    * Call Back for the When the Item Row in RecyclerView is CLicked
    */
    @Override
    public void onCall(LibraryReturnsParams.BookSearchResultBean params) {
        Log.d(TAG, "onCall: "+params.getTitle()+":"+params.getAuthor());
        // The chosen bean is passed as an intent extra under the key "BookDetails", and the opened
        // screen has to read it under that same key.
        Intent intent=new Intent(getContext(),LibraryBookDesc.class);
        intent.putExtra("BookDetails",params);
        getActivity().startActivity(intent);
    }
}
