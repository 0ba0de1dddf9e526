/*
 * Declares the server's endpoints for Retrofit; ApiClient turns it into the one live
 * implementation. Every method but getAdConfig is a form-encoded POST whose map entries become the
 * form fields. Each of those replies is an Observable of ApiResponse, typed with the bean Gson
 * parses the reply into, or raw for plain actions. Retrofit rejects a null key or value in a
 * @FieldMap map, so callers must fill every field they put.
 */
package unnamed;

import com.app.readbook.bean.AdConfigEntity;
import com.app.readbook.bean.AddBookDetilEntity;
import com.app.readbook.bean.AddBookEntity;
import com.app.readbook.bean.BookChapterContent;
import com.app.readbook.bean.BookDEntity;
import com.app.readbook.bean.BookDetailData;
import com.app.readbook.bean.BookHistoryList;
import com.app.readbook.bean.BookListEntity;
import com.app.readbook.bean.BookReviewList;
import com.app.readbook.bean.ChangeListEntity;
import com.app.readbook.bean.ChapterEntity;
import com.app.readbook.bean.ChargeList;
import com.app.readbook.bean.CommentListEntity;
import com.app.readbook.bean.CostEntity;
import com.app.readbook.bean.GroupBook;
import com.app.readbook.bean.HomeHdEntity;
import com.app.readbook.bean.HomeLikeEntity;
import com.app.readbook.bean.HomeRdEntity;
import com.app.readbook.bean.HomeWBEntity;
import com.app.readbook.bean.MTHList;
import com.app.readbook.bean.MTList;
import com.app.readbook.bean.PayListEntity;
import com.app.readbook.bean.PayParameter;
import com.app.readbook.bean.RankListEntity;
import com.app.readbook.bean.RecommendList;
import com.app.readbook.bean.RecordLlistEntity;
import com.app.readbook.bean.ShelfBook;
import com.app.readbook.bean.SignEntity;
import com.app.readbook.bean.SpecialListEntity;
import com.app.readbook.bean.User;
import com.app.readbook.bean.VIPPayParameter;
import com.app.readbook.bean.WXPayEntity;
import com.app.readbook.bean.ZFBPayEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The server's methods: each posts its form fields to api/<method> and answers an ApiResponse.
 */
public interface ApiService {

    /**
     * The one GET: its two values go in the query string, and it returns a Retrofit Call rather
     * than an Observable. The caller must execute or enqueue it, and gets the AdConfigEntity
     * itself with no ApiResponse around it.
     */
    @GET("api/getAdConfig")
    Call<AdConfigEntity> getAdConfig(@Query("type") int type, @Query("channel") String channel);

    /**
     * register and sendVerifyCode declare a raw ApiResponse, so no bean type is given for the
     * reply's data.
     */
    @FormUrlEncoded
    @POST("api/register")
    Observable<ApiResponse> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/sendVerifyCode")
    Observable<ApiResponse> sendVerifyCode(@FieldMap Map<String, String> params);

    /**
     * getUserInfo, login and thirdLogin all answer a User, so one bean parses the profile whether
     * it comes from a sign-in or a refresh; BookCityPresenter.refreshUserInfo calls this one.
     */
    @FormUrlEncoded
    @POST("api/getUserInfo")
    Observable<ApiResponse<User>> getUserInfo(@FieldMap Map<String, String> params);

    /**
     * The book city's main sections; BookCityBoyPresenter.loadBoyBooks posts its type here.
     */
    @FormUrlEncoded
    @POST("api/getBookCityMain")
    Observable<ApiResponse<HomeHdEntity>> getBookCityMain(@FieldMap Map<String, String> params);

    /**
     * Further pages of the "guess you like" list, with the page in "p"; the boy and recommend
     * presenters both page through this same endpoint.
     */
    @FormUrlEncoded
    @POST("api/getBookCityMore")
    Observable<ApiResponse<HomeLikeEntity>> getBookCityMore(@FieldMap Map<String, String> params);

    /**
     * The turning hot block, shared by the refresh calls of the boy and recommend presenters.
     */
    @FormUrlEncoded
    @POST("api/getBookCityHot")
    Observable<ApiResponse<ChangeListEntity>> getBookCityHot(@FieldMap Map<String, String> params);

    /**
     * getRecommendList and getStarList share the RecommendList bean.
     */
    @FormUrlEncoded
    @POST("api/getRecommendList")
    Observable<ApiResponse<RecommendList>> getRecommendList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getBookDetail")
    Observable<ApiResponse<BookDetailData>> getBookDetail(@FieldMap Map<String, String> params);

    /**
     * Its ChapterEntity chapters are the input that BookChapterDao.saveChapters stores on the
     * device.
     */
    @FormUrlEncoded
    @POST("api/getChapterList")
    Observable<ApiResponse<ChapterEntity>> getChapterList(@FieldMap Map<String, String> params);

    /**
     * The plain actions from here through reward answer a raw ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/addBookshelf")
    Observable<ApiResponse> addBookshelf(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/starBook")
    Observable<ApiResponse> starBook(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/voteBook")
    Observable<ApiResponse> voteBook(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/sendTicket")
    Observable<ApiResponse> sendTicket(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/reward")
    Observable<ApiResponse> reward(@FieldMap Map<String, String> params);

    /**
     * The recommend tab's sections, called by BookCityRDPresenter.loadHomeData.
     */
    @FormUrlEncoded
    @POST("api/getBookCityRecommend")
    Observable<ApiResponse<HomeRdEntity>> getBookCityRecommend(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getBookCityFinished")
    Observable<ApiResponse<HomeWBEntity>> getBookCityFinished(@FieldMap Map<String, String> params);

    /**
     * The daily sign-in answers a SignEntity; BookCityPresenter.signIn posts the session token and
     * user id.
     */
    @FormUrlEncoded
    @POST("api/signIn")
    Observable<ApiResponse<SignEntity>> signIn(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCategoryList")
    Observable<ApiResponse<GroupBook>> getCategoryList(@FieldMap Map<String, String> params);

    /**
     * getCategoryBooks, getChannelBooks, getSpecialBooks and searchBook all answer a
     * BookListEntity, so the same bean parses all four.
     */
    @FormUrlEncoded
    @POST("api/getCategoryBooks")
    Observable<ApiResponse<BookListEntity>> getCategoryBooks(@FieldMap Map<String, String> params);

    /**
     * getRankList and getHotSearch share the RankListEntity bean.
     */
    @FormUrlEncoded
    @POST("api/getRankList")
    Observable<ApiResponse<RankListEntity>> getRankList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSpecialList")
    Observable<ApiResponse<SpecialListEntity>> getSpecialList(@FieldMap Map<String, String> params);

    /**
     * getBookSquare, getMyBookList and getMarkBookList all answer a BookDEntity.
     */
    @FormUrlEncoded
    @POST("api/getBookSquare")
    Observable<ApiResponse<BookDEntity>> getBookSquare(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getChannelBooks")
    Observable<ApiResponse<BookListEntity>> getChannelBooks(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getSpecialBooks")
    Observable<ApiResponse<BookListEntity>> getSpecialBooks(@FieldMap Map<String, String> params);

    /**
     * getChapterContent and buyChapter both answer a BookChapterContent, the bean that
     * BookChapterDao.saveContent writes into a kept chapter's content.
     */
    @FormUrlEncoded
    @POST("api/getChapterContent")
    Observable<ApiResponse<BookChapterContent>> getChapterContent(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/buyChapter")
    Observable<ApiResponse<BookChapterContent>> buyChapter(@FieldMap Map<String, String> params);

    /**
     * Posting a comment answers the same CommentListEntity as getBookListComments.
     */
    @FormUrlEncoded
    @POST("api/comment")
    Observable<ApiResponse<CommentListEntity>> comment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getBookListComments")
    Observable<ApiResponse<CommentListEntity>> getBookListComments(@FieldMap Map<String, String> params);

    /**
     * addBookListComment and likeComment declare a raw ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/addBookListComment")
    Observable<ApiResponse> addBookListComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/likeComment")
    Observable<ApiResponse> likeComment(@FieldMap Map<String, String> params);

    /**
     * One page of the user's shelf; AddSearchBookListPresenter.loadBooks sends the page in "p".
     */
    @FormUrlEncoded
    @POST("api/getShelf")
    Observable<ApiResponse<ShelfBook>> getShelf(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/deleteBookshelf")
    Observable<ApiResponse> deleteBookshelf(@FieldMap Map<String, String> params);

    /**
     * Keyword search, paged by "p"; AddSearchBookListPresenter.search posts both fields.
     */
    @FormUrlEncoded
    @POST("api/searchBook")
    Observable<ApiResponse<BookListEntity>> searchBook(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getHotSearch")
    Observable<ApiResponse<RankListEntity>> getHotSearch(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getReadHistory")
    Observable<ApiResponse<BookHistoryList>> getReadHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getCostList")
    Observable<ApiResponse<CostEntity>> getCostList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getPayList")
    Observable<ApiResponse<PayListEntity>> getPayList(@FieldMap Map<String, String> params);

    /**
     * getPayConfig and getVipPayConfig answer separate beans, PayParameter and VIPPayParameter.
     */
    @FormUrlEncoded
    @POST("api/getPayConfig")
    Observable<ApiResponse<PayParameter>> getPayConfig(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getVipPayConfig")
    Observable<ApiResponse<VIPPayParameter>> getVipPayConfig(@FieldMap Map<String, String> params);

    /**
     * The two order calls each answer their own order bean: ZFBPayEntity here and WXPayEntity
     * below.
     */
    @FormUrlEncoded
    @POST("api/aliPayOrder")
    Observable<ApiResponse<ZFBPayEntity>> aliPayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/wxPayOrder")
    Observable<ApiResponse<WXPayEntity>> wxPayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMyComments")
    Observable<ApiResponse<BookReviewList>> getMyComments(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getInviteList")
    Observable<ApiResponse<RecordLlistEntity>> getInviteList(@FieldMap Map<String, String> params);

    /**
     * Tickets gained and tickets used answer different beans, MTList and MTHList.
     */
    @FormUrlEncoded
    @POST("api/getTicketGain")
    Observable<ApiResponse<MTList>> getTicketGain(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getTicketUsed")
    Observable<ApiResponse<MTHList>> getTicketUsed(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMyBookList")
    Observable<ApiResponse<BookDEntity>> getMyBookList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getMarkBookList")
    Observable<ApiResponse<BookDEntity>> getMarkBookList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getChargeList")
    Observable<ApiResponse<ChargeList>> getChargeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getStarList")
    Observable<ApiResponse<RecommendList>> getStarList(@FieldMap Map<String, String> params);

    /**
     * Creating a book list answers an AddBookEntity; the list's details come back separately from
     * getBookListDetail.
     */
    @FormUrlEncoded
    @POST("api/createBookList")
    Observable<ApiResponse<AddBookEntity>> createBookList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/getBookListDetail")
    Observable<ApiResponse<AddBookDetilEntity>> getBookListDetail(@FieldMap Map<String, String> params);

    /**
     * removeBookListNovel, addBookListNovel, voteBookList and markBookList all answer a raw
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST("api/removeBookListNovel")
    Observable<ApiResponse> removeBookListNovel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/addBookListNovel")
    Observable<ApiResponse> addBookListNovel(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/voteBookList")
    Observable<ApiResponse> voteBookList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/markBookList")
    Observable<ApiResponse> markBookList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/login")
    Observable<ApiResponse<User>> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/thirdLogin")
    Observable<ApiResponse<User>> thirdLogin(@FieldMap Map<String, String> params);
}
