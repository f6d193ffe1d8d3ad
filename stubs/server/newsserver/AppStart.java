/*
 * The app's start command (README), the host's part and no test: starts the news server
 * replacement, points the app at it, launches the manifest's launcher under Robolectric, lets the
 * app go on to MainActivity and prints what the main screen shows.
 */
package newsserver;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravania.Harness;
import com.bravania.MainActivity;
import com.bravania.R;

import org.junit.Test;

public class AppStart extends Harness {

    @Test
    public void start() {
        MainActivity main = launch();
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        ViewPager pager = main.findViewById(R.id.viewpager);
        for (int tab = 0; tab < pager.getAdapter().getCount(); tab++) {
            System.out.println("Tab " + tab + ": " + pager.getAdapter().getPageTitle(tab));
        }
        RecyclerView posts = postsOf(main, 0);
        for (int position = 0; position < posts.getAdapter().getItemCount(); position++) {
            String[] row = row(posts, position);
            System.out.println(row == null ? "  [banner ad]" : "  " + row[0] + " | " + row[1]
                    + " | likes " + row[2] + " | comments " + row[3] + " | views " + row[4]);
        }
    }
}
