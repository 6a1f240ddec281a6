/*
 * Drives the splash and login screens under Robolectric. It checks which screen the splash opens
 * with and without a stored user, the order of the login form's checks, the password visibility
 * toggle, and that a successful login stores a token while the password appears in no log output.
 * The restart test builds a second App by hand on the same base context to show that the stored
 * user survives a restart.
 */
package com.rentalix.oa.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.rentalix.oa.App;
import com.rentalix.oa.AppTest;
import com.rentalix.oa.ui.act.MainActivity;
import com.sygl.manager.R;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest extends AppTest {

    @Test
    public void splashOpensLoginWithoutStoredUserAndIgnoresBack() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Back is sent straight to onKeyDown; the splash must stay open, so the key is swallowed
        // rather than finishing the screen.
        splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(splash.isFinishing());
        assertTrue(launch() instanceof LoginActivity1);
    }

    @Test
    public void loggedInUserOutlivesRestartAndSplashOpensMain() {
        loginAsAdmin();
        // a restarted app reads the user back from storage
        App restarted = new App();
        // attachBaseContext is protected, so it is called by reflection to give the new App the
        // test application's base context, and with it the stored data, before onCreate reads the
        // user back.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        restarted.onCreate();
        assertEquals("admin", App.getApplication().getUserInfo().getUsername());
        assertTrue(launch() instanceof MainActivity);
    }

    @Test
    public void loginChecksFieldsAgreementAndPassword() {
        Activity login = launch();
        EditText account = login.findViewById(R.id.etAccount);
        EditText password = login.findViewById(R.id.etPassword);
        // Each click stops at the first missing input in order: account, then password, then
        // agreement. Each step fills only the field just reported, so the following message can be
        // reached.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入账号！", toast());
        account.setText("admin");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入密码！", toast());
        password.setText("wrong");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请同意相关协议！", toast());

        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        // With every field given, the request actually goes out; the wrong password brings back
        // the server's error toast, which is waited for because the answer arrives asynchronously,
        // and no other screen is started.
        waitUntil(() -> "用户名或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Each tap on ivSwitch toggles between hidden and plain text, so two taps bring the hidden
        // mode back.
        login.findViewById(R.id.ivSwitch).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        login.findViewById(R.id.ivSwitch).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void rightPasswordStoresUserAndOpensMain() {
        // A handler writing into memory is attached to the root java.util.logging logger and
        // removed in finally so that later tests are unaffected; the flush afterwards pushes
        // buffered records into the stream before it is read.
        ByteArrayOutputStream logged = new ByteArrayOutputStream();
        StreamHandler handler = new StreamHandler(logged, new SimpleFormatter());
        Logger.getLogger("").addHandler(handler);
        try {
            assertTrue(login("zhangsan", "654321") instanceof MainActivity);
        } finally {
            Logger.getLogger("").removeHandler(handler);
        }
        handler.flush();
        assertFalse(App.getApplication().getUserInfo().getToken().isEmpty());
        // the password reaches no log
        StringBuilder all = new StringBuilder(logged.toString());
        // Robolectric's captured android.util.Log output is appended, so both logging paths are
        // searched for the password.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            all.append(item.msg).append('\n');
        }
        assertFalse(all.toString().contains("654321"));
    }
}
