package fm.rewindit.api.client;

import static org.junit.Assert.assertEquals;

import fm.rewindit.api.ApiError;
import fm.rewindit.api.AppKey;
import fm.rewindit.api.AppSecret;
import fm.rewindit.api.category.model.Category;
import fm.rewindit.api.category.service.CategoryDetailLoader;
import fm.rewindit.api.category.service.CategoryLoader;
import fm.rewindit.player.AppTestSupport;
import fm.rewindit.stubs.BackendStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The category facade builds its graph and reaches the stand-in (6 categories). */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Test
    public void listsTheCategoriesAndLoadsOneById() {
        BackendStub backend = AppTestSupport.startBackend(null);
        try {
            ApiClient client = new ApiClient(new AppKey() {}, new AppSecret() {});
            List<String> events = new ArrayList<>();
            client.getAuthorizer().loadPage(new CategoryLoader.Page(0, 20), new CategoryLoader.Callback() {
                @Override
                public void onPage(List<Category> list, CategoryLoader.Page nextPage) {
                    events.add("page " + list.size() + " next " + nextPage.getOffset());
                }

                @Override
                public void onLastPage() {
                    events.add("last");
                }

                @Override
                public void onFailure(int code, ApiError error) {
                    events.add("failure " + code);
                }
            });
            client.getHandler().load("c1", new CategoryDetailLoader.DetailCallback() {
                @Override
                public void onDetail(Category category) {
                    events.add("detail " + category.getName());
                }

                @Override
                public void onFailure(int code, ApiError apiError) {
                    events.add("failure " + code);
                }
            });
            AppTestSupport.waitUntil(() -> events.size() == 3);
            events.sort(null);
            assertEquals(List.of("detail Electronic", "last", "page 6 next 6"), events);
        } finally {
            backend.stop();
        }
    }
}
