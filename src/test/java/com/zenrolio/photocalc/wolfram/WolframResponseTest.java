/*
 * Checks that WolframResponse JSON parses with Moshi into pods and subpods, and that the parsed
 * object comes back equal after a Parcel round trip. A pod without a "position" field must make
 * parsing fail.
 */
package com.zenrolio.photocalc.wolfram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WolframResponseTest {
    /**
     * One adapter, built with no custom factories, serves both tests.
     */
    private final JsonAdapter<WolframResponse> adapter = new Moshi.Builder().build().adapter(WolframResponse.class);

    @Test
    public void solverAnswerParsesAndSurvivesAParcel() throws Exception {
        // One pod with two subpods. The second subpod has a null plaintext and no "img" at all.
        WolframResponse response = adapter.fromJson("{\"queryresult\":{\"success\":true,\"numpods\":1,\"pods\":[{\"id\":\"Result\","
                + "\"title\":\"Result\",\"numsubpods\":2,\"position\":100,\"subpods\":[{\"plaintext\":\"x = 2\","
                + "\"img\":{\"src\":\"https://img/1.gif\",\"width\":40,\"height\":18}},{\"plaintext\":null}]}]}}");
        SubPod first = response.getQueryResult().getPods().get(0).getSubPods().get(0);
        assertEquals("x = 2", first.getPlainText());
        assertEquals(40, first.getImage().getWidth());
        // An absent "img" object becomes a null image, not an error.
        assertNull(response.getQueryResult().getPods().get(0).getSubPods().get(1).getImage());

        Parcel parcel = Parcel.obtain();
        response.writeToParcel(parcel, 0);
        // Reading starts where writing began; without this rewind, createFromParcel would read
        // from the end of the data.
        parcel.setDataPosition(0);
        // Passing depends on WolframResponse equality comparing the whole tree.
        assertEquals(response, WolframResponse.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }

    @Test(expected = JsonDataException.class)
    public void podWithoutItsPositionIsRejected() throws Exception {
        // The pod omits "position", and the test expects JsonDataException.
        adapter.fromJson("{\"queryresult\":{\"success\":true,\"numpods\":1,\"pods\":[{\"id\":\"a\",\"title\":\"b\","
                + "\"numsubpods\":0,\"subpods\":[]}]}}");
    }
}
