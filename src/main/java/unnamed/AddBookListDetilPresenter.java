/*
 * Sends the book-list actions to the server. Each method puts its arguments into a string map,
 * wraps the matching ApiService call in a ResponseCallback that shows loading, and registers it
 * through addSubscription. A success goes to the view's matching callback. An error goes to
 * showError, but only while a view is still attached. The methods share no state other than the
 * view, so they can be called in any order.
 */
package unnamed;

import com.app.readbook.view.AddBookListDetilView;

import java.util.HashMap;

/**
 * A book list and what its owner or its readers do with it; type 1 = do, 2 = undo.
 */
public class AddBookListDetilPresenter extends BasePresenter<AddBookListDetilView> {
    public AddBookListDetilPresenter(AddBookListDetilView view) {
        super(view);
    }

    public void loadDetail(String listId, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("booklist_id", listId);
        // The page number is sent as a decimal string under "p".
        params.put("p", page + "");
        addSubscription(ApiClient.getInstance().getApiService().getBookListDetail(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddBookListDetilPresenter.this.view.onSuccess(model);
                    }

                    @Override
                    public void onError(String msg) {
                        if (AddBookListDetilPresenter.this.view != null) {
                            AddBookListDetilPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Success is reported through onDeleBookSuccess, with no data passed on.
     */
    public void removeBook(String listId, String bookId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("booklist_id", listId);
        params.put("novel_id", bookId);
        addSubscription(ApiClient.getInstance().getApiService().removeBookListNovel(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddBookListDetilPresenter.this.view.onDeleBookSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (AddBookListDetilPresenter.this.view != null) {
                            AddBookListDetilPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * Puts a book on the user's shelf, not into the list.
     */
    public void addToShelf(String bookId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("novel_id", bookId);
        addSubscription(ApiClient.getInstance().getApiService().addBookshelf(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddBookListDetilPresenter.this.view.onAddBookSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (AddBookListDetilPresenter.this.view != null) {
                            AddBookListDetilPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * fraction and contents are forwarded exactly as given, without any check.
     */
    public void addBookToList(String listId, String bookId, String fraction, String contents) {
        HashMap<String, String> params = new HashMap<>();
        params.put("booklist_id", listId);
        params.put("novel_id", bookId);
        params.put("fraction", fraction);
        params.put("contents", contents);
        addSubscription(ApiClient.getInstance().getApiService().addBookListNovel(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddBookListDetilPresenter.this.view.onAddBookListSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (AddBookListDetilPresenter.this.view != null) {
                            AddBookListDetilPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    /**
     * type is sent unchanged. This method and markBookList differ only in endpoint and success
     * callback.
     */
    public void voteBookList(String listId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("booklist_id", listId);
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().voteBookList(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddBookListDetilPresenter.this.view.onAddVoteSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (AddBookListDetilPresenter.this.view != null) {
                            AddBookListDetilPresenter.this.view.showError(msg);
                        }
                    }
                });
    }

    public void markBookList(String listId, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("booklist_id", listId);
        params.put("type", type);
        addSubscription(ApiClient.getInstance().getApiService().markBookList(params),
                new ResponseCallback(view, true) {
                    @Override
                    public void onSuccess(ApiResponse model) {
                        AddBookListDetilPresenter.this.view.onAddMarkSuccess();
                    }

                    @Override
                    public void onError(String msg) {
                        if (AddBookListDetilPresenter.this.view != null) {
                            AddBookListDetilPresenter.this.view.showError(msg);
                        }
                    }
                });
    }
}
