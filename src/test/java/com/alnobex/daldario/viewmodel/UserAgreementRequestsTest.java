package com.alnobex.daldario.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import backend.BackendStore;

/**
 * The agreement page's agree and the personal information download's request (nothing in the app
 * opens their pages yet: their view models alone) reach the server, which records them.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementRequestsTest {
    @Rule
    public final BackendRule backend = BackendRule.signedIn();
    private final BackendStore.User user = backend.signedInUser();

    @Test
    public void anAgreedAgreementIsRecordedForTheUser() throws Exception {
        SettingUserAgreementWebViewViewModel agreement = new SettingUserAgreementWebViewViewModel();
        agreement.submitAgreement("privacy_policy");

        assertTrue(await(agreement.agreementState));
        assertEquals(Collections.singletonList("privacy_policy"), backend.user.agreedProtocols(user.uid));
    }

    @Test
    public void aPersonalInfoDownloadIsRecordedAndAnswered() throws Exception {
        PersonalInfoDownloadViewModel download = new PersonalInfoDownloadViewModel();
        download.requestDownload("个人资料,浏览记录");

        assertEquals("提交成功！", await(download.resultMessage));
        assertArrayEquals(new String[]{user.uid, "个人资料,浏览记录"}, backend.user.downloadRequests.get(0));
    }
}
