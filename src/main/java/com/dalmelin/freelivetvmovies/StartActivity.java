/*
 * Drives a start screen that connects a VPN session on tap, then loads a remote configuration and
 * routes to MainActivity or LoginActivity. A tap while connectionStage differs from stageReady
 * advances the stage and starts connecting: through connectOnUiThread and startVpnSession when
 * AdManager.vpnAutoConnect is 1, or through connectToVpn directly otherwise. A completed
 * connection calls fetchConfiguration, which uses the JSON cached by AdManager or a Retrofit
 * request, falling back to the cache on failure. It saves the result as the single stored row and
 * starts splashThread. The one progressDialog field is replaced by each step and dismissed by a
 * later one.
 */
package com.dalmelin.freelivetvmovies;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.exceptions.PartnerApiException;
import com.anchorfree.sdk.rules.TrafficRule;
import com.anchorfree.sdk.x6;
import com.anchorfree.vpnsdk.transporthydra.g_2;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.emi.cal.finance.planner.bitcloud.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalmelin.freelivetvmovies.database.ConfigStore;
import com.dalmelin.freelivetvmovies.network.ApiClient;
import com.dalmelin.freelivetvmovies.network.api.ConfigService;
import com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse;
import com.dalmelin.freelivetvmovies.utils.MyAppClass;
import com.dalmelin.freelivetvmovies.utils.AppSettings;
import com.dalmelin.freelivetvmovies.utils.ConnectionUtils;
import com.dalmelin.freelivetvmovies.utils.SharedConfig;
import com.gardevel.adsdk.AdConfig;
import com.gardevel.adsdk.AdManager;

import f.a.i.n.b_2;
import f.a.i.p.i_2;
import f.a.i.p.o;
import f.a.i.p.p;
import f.a.i.p.r;
import f.a.i.p.s;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Start screen that connects the VPN, loads the remote configuration and routes to the next activity.
 */
public class StartActivity extends AppCompatActivity {

    // tracks VPN connectivity progression stage
    public static int connectionStage = 0;
    /**
     * The value 1 is also what connectionStage reaches after one increment from 0. The field is
     * static, so its value stays set across new instances of this activity in the same process.
     */
    public static int stageReady = 0x01;
    /**
     * Local store for the fetched configuration.
     */
    private ConfigStore configManager;
    /**
     * Background thread that delays navigation until splash timeout.
     */
    private Thread splashThread;
    /**
     * When 1, fetchConfiguration shows its own progress dialog; 0 means one is already shown.
     */
    private int showProgress = 1;
    /**
     * Number of failed VPN connection attempts.
     */
    private int failedConnections = 0;
    /**
     * Spinner shown during VPN actions and while the configuration loads.
     */
    private ProgressDialog progressDialog;
    /**
     * Partner API object used to log in to the VPN backend.
     */
    private com.anchorfree.partner.api.c.a_2 partnerClient;
    /**
     * Country code to use for the VPN session.
     */
    String countryCode = "us";
    /**
     * Duration of the splash screen before advancing to the next activity.
     */
    private int splashDelayMs = 1500;
    /**
     * Clickable start image.
     */
    ImageView startImage;

    /**
     * Applies the configuration held by the ad SDK.
     */
    private void applyCachedConfig() {
        // If getAppConfig() returned null, or any store call threw, the resulting exception ends
        // in the generic error dialog in the catch below.
        try {
            ConfigResponse extraData = readSavedConfig();
            if (extraData != null) {
                // Fixing the id at 1 pairs with updateConfig(extraData, 1L) below, so the store is
                // kept as one row keyed 1.
                extraData.setId(1);
                // The static holders are filled before the store is touched, so they keep these
                // values even if a later store call throws.
                SharedConfig.code = extraData.getAppConfig().getCode();
                SharedConfig.key = extraData.getAppConfig().getKey();
                SharedConfig.rate = extraData.getAppConfig().getRate();
                SharedConfig.altRate = extraData.getAppConfig().getAltRate();
                AppSettings.categories = extraData.getCategories();
                AppSettings.countries = extraData.getCountries();
                AppSettings.channelGroups = extraData.getChannelGroups();
                configManager.prepare();
                // This keeps exactly one row. With 0 rows the delete removes nothing and the
                // insert adds the row; with 3 rows all are deleted and one is inserted; with 1 row
                // the existing row is only updated on the next line.
                if (configManager.getConfigCount() != 1) {
                    configManager.deleteAllConfigs();
                    configManager.insertConfig(extraData);
                }
                configManager.updateConfig(extraData, 1L);
                // Re-reading the store confirms the row exists before splashThread starts;
                // splashThread later reads it through hasStoredSession.
                if (configManager.getConfiguration() != null) {
                    splashThread.start();
                } else {
                    // The null check covers paths where no spinner was ever created.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    showErrorDialog(getString(R.string.error_toast), getString(R.string.no_configuration_data_found));
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                showErrorDialog(getString(R.string.error_toast), "configuration null");
            }
        } catch (Exception e) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            showErrorDialog(getString(R.string.error_toast), "Failed to get data configuration object");
        }
    }

    /**
     * Parses the configuration JSON held by the ad SDK, or returns null on failure.
     */
    private ConfigResponse readSavedConfig() {
        try {
            final Gson gson = new Gson();
            // An anonymous TypeToken subclass captures ConfigResponse as a runtime Type that Gson
            // can deserialize into.
            final Type tokenType = new TypeToken<ConfigResponse>() {
            }.getType();
            return gson.fromJson(AdManager.extraDataJson, tokenType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Logs in to the VPN backend through the partner API and proceeds to connect.
     */
    private void startVpnSession() {
        // The instance is kept in a field and passed to the login call below.
        partnerClient = com.anchorfree.partner.api.c.a_2.a();
        MyAppClass.vpnSdk.
                a()
                .b(partnerClient, new b_2<com.anchorfree.partner.api.response.a_2>() {
                    // The error path dismisses the spinner only when auto-connect is 1, because
                    // only then did connectOnUiThread create it. No retry or message follows.
                    @Override
                    public void a(o e) {
                        if (AdManager.vpnAutoConnect == 1) {
                            progressDialog.dismiss();
                        }
                    }

                    // On a login response it dismisses the same spinner and moves on to
                    // connectToVpn, which shows a spinner of its own.
                    @Override
                    public void b(com.anchorfree.partner.api.response.a_2 LoginResult) {
                        if (AdManager.vpnAutoConnect == 1) {
                            progressDialog.dismiss();
                        }
                        connectToVpn();
                    }
                });
    }

    /**
     * Shows a progress dialog when auto-connect is enabled and starts the VPN login on the UI thread.
     */
    private void connectOnUiThread() {
        // The spinner is shown only with auto-connect. Otherwise the login runs without one.
        if (AdManager.vpnAutoConnect == 1) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...We prepared safe environment for you...!!");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
        try {
            // runOnUiThread runs the lambda at once when already on the UI thread and posts it
            // otherwise. Failure paths in connectToVpn also come back through this method.
            runOnUiThread(() -> {
                startVpnSession();
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (AdManager.vpnAutoConnect == 1) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Displays a non-cancelable error dialog with the provided title and message.
     */
    private void showErrorDialog(String title, String message) {
        // Because the dialog is not cancelable, only the Ok button closes it. The button does
        // nothing else, so the user stays on the start screen.
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Simple wrapper around Toast creation to keep callers concise.
     */
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the VPN login state and starts the VPN session; retries once on failure.
     */
    private void connectToVpn() {
        // The field is replaced with a new spinner. Any spinner from startVpnSession was already
        // dismissed before this call.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...We prepared safe environment for you...!!");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            // The Boolean override decides the path: true builds and starts a session, while false
            // counts a failure.
            MyAppClass.vpnSdk.a().d(new b_2<Boolean>() {
                @Override
                public void a(o e) {
                    progressDialog.dismiss();
                }

                @Override
                public void b(Boolean isRestored) {
                    if (isRestored) {
                        // Transports are listed in the order hydra, openvpn_tcp, openvpn_udp, and
                        // "hydra" is also passed separately to the builder.
                        List<String> preferredTransports = new ArrayList<>();
                        preferredTransports.add("hydra");
                        preferredTransports.add("openvpn_tcp");
                        preferredTransports.add("openvpn_udp");
                        // Wildcard domain patterns are wrapped in a TrafficRule for this session.
                        List<String> excluded = new LinkedList<>();
                        excluded.add("*facebook.com");
                        excluded.add("*wtfismyip.com");
                        // The randomly chosen countryCode from onCreate is passed to two builder
                        // methods.
                        x6.a().
                                b()
                                .a(new SessionConfig.b_2()
                                                .v("m_ui")
                                                .x(preferredTransports)
                                                .y(countryCode)
                                                .r(countryCode)
                                                .w("hydra")
                                                .p(TrafficRule.b_2.a().b(excluded))
                                                .q(),
                                        new f.a.i.n.c_2() {
                                            @Override
                                            public void a(o e) {
                                                // failedConnections is never reset, and only the
                                                // value 2 stops retrying. The first failure (0 to 1)
                                                // retries through connectOnUiThread; the second (1
                                                // to 2) just dismisses the spinner.
                                                failedConnections = failedConnections + 1;
                                                if (failedConnections == 2) {
                                                    progressDialog.dismiss();
                                                } else {
                                                    progressDialog.dismiss();
                                                    connectOnUiThread();
                                                }
                                            }

                                            @Override
                                            public void complete() {
                                                progressDialog.dismiss();
                                                // Marking the stage ready sends later taps to the
                                                // fetch branch. Setting showProgress to 1 makes
                                                // fetchConfiguration show its own spinner, since
                                                // this one was just dismissed.
                                                connectionStage = stageReady;
                                                showProgress = 1;
                                                fetchConfiguration();
                                            }
                                        });
                    } else {
                        // This uses the same counting as the session failure above, through the
                        // same shared field.
                        failedConnections = failedConnections + 1;
                        if (failedConnections == 2) {
                            progressDialog.dismiss();
                        } else {
                            progressDialog.dismiss();
                            connectOnUiThread();
                        }
                    }

                }
            });


        } catch (Exception exp) {

            Log.e("ContentValues", "connectToVpn:Exception " + exp.getMessage());
        }
    }

    /**
     * Performs the splash configuration request via Retrofit.
     */
    public void fetchConfiguration() {
        // showProgress is 0 only when the click handler already shows a spinner, so a second one
        // is not stacked over it.
        if (showProgress == 1) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Please wait...!!");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // The && short-circuits, so extraDataJson is checked only when appConfigResponse is 1.
        // Both conditions must hold to skip the network request.
        if (AdManager.appConfigResponse == 1 && !AdManager.extraDataJson.isEmpty()) {
            applyCachedConfig();
        } else {
            ConfigService restApiService = ApiClient.getRetrofitInstance().create(ConfigService.class);
            Call<ConfigResponse> call;
            // An apiType of "corephp" selects getCorePhpConfig, and any other value selects
            // getConfig; both receive AdConfig.baseUrl.
            if (AdConfig.apiType.equals("corephp")) {
                call = restApiService.getCorePhpConfig(AdConfig.baseUrl);
            } else {
                call = restApiService.getConfig(AdConfig.baseUrl);
            }
            // On Android, Retrofit's enqueue runs the request off the main thread and delivers the
            // callbacks on it, so the dialogs and store calls below run on the UI thread.
            call.enqueue(new Callback<ConfigResponse>() {
                @Override
                public void onResponse(final Call<ConfigResponse> call, final Response<ConfigResponse> response) {
                    // Only status 200 counts. For example, a 204 or a 500 takes the else branch
                    // and uses the cached JSON instead.
                    if (response.code() == 200) {
                        ConfigResponse extraData = response.body();
                        // These steps mirror the storing in applyCachedConfig. Here, though, a
                        // null body shows a communication error instead of falling back to the
                        // cache.
                        if (extraData != null) {
                            extraData.setId(1);
                            SharedConfig.code = extraData.getAppConfig().getCode();
                            SharedConfig.key = extraData.getAppConfig().getKey();
                            SharedConfig.rate = extraData.getAppConfig().getRate();
                            SharedConfig.altRate = extraData.getAppConfig().getAltRate();
                            AppSettings.categories = extraData.getCategories();
                            AppSettings.countries = extraData.getCountries();
                            AppSettings.channelGroups = extraData.getChannelGroups();
                            configManager.prepare();
                            if (configManager.getConfigCount() != 1) {
                                configManager.deleteAllConfigs();
                                configManager.insertConfig(extraData);
                            }
                            configManager.updateConfig(extraData, 1L);
                            if (configManager.getConfiguration() != null) {
                                splashThread.start();
                            } else {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                showErrorDialog(getString(R.string.error_toast), getString(R.string.no_configuration_data_found));
                            }
                        } else {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                            showErrorDialog(getString(R.string.error_toast), getString(R.string.failed_to_communicate));
                        }
                    } else {
                        // Fall back to the configuration held by the ad SDK
                        Toast.makeText(StartActivity.this, "ThopTv is under Maintenance", Toast.LENGTH_SHORT).show();
                        // If the cached JSON cannot be parsed, applyCachedConfig shows its own
                        // error dialog.
                        applyCachedConfig();
                    }
                }

                @Override
                public void onFailure(Call<ConfigResponse> call, Throwable t) {
                    // Fall back to the configuration held by the ad SDK
                    Log.e("ConfigError", t.getLocalizedMessage() + "");
                    // Transport failures, such as having no network, take the same cache fallback
                    // as a non-200 response.
                    Toast.makeText(StartActivity.this, "ThopTv is under Maintenance", Toast.LENGTH_SHORT).show();
                    applyCachedConfig();
                }
            });

        }

    }

    /**
     * Shows a toast for errors reported by the VPN SDK.
     *
     * @param throwable error emitted by the SDK.
     */
    public void handleVpnError(Throwable throwable) {

        try {

            // Branches are tested in order, and the first match picks the message. A throwable
            // that matches none of them shows nothing.
            if (throwable instanceof i_2) {
                showToast("Check internet connection");
            } else if (throwable instanceof o) {
                if (throwable instanceof r) {
                    showToast("User revoked vpn permissions");
                } else if (throwable instanceof p) {
                    showToast("User canceled to grant vpn permissions");
                } else if (throwable instanceof g_2) {
                    s transportError = ((g_2) throwable);
                    // Codes 181 and 191 get specific messages; any other code falls through to the
                    // generic transport message.
                    if (transportError.getCode() == 181) {
                        showToast("Connection with vpn server was lost");
                    } else if (transportError.getCode() == 191) {
                        showToast("Client traffic exceeded");
                    } else {
                        showToast("Error in VPN transport");
                    }
                } else {
                    showToast("Error in VPN Service");
                }
            } else if (throwable instanceof PartnerApiException) {
                String errorCode = ((PartnerApiException) throwable).getContent();
                // A switch on a String compares with equals. A null content would throw here and
                // be swallowed by the empty catch, so no toast appears.
                switch (errorCode) {
                    case "NOT_AUTHORIZED":
                        showToast("User unauthorized");
                        break;

                    case "TRAFFIC_EXCEED":
                        showToast("Server unavailable");
                        break;
                    default:
                        showToast("Other error. Check PartnerApiException constants");
                }
            }

        } catch (Exception e) {

        }

    }

    /**
     * Reads the login flag of the stored configuration; when set, the user is sent to login.
     */
    public boolean hasStoredSession() {
        // The stored configuration is dereferenced without a null check. This method is reached
        // only from splashThread, which starts only after getConfiguration() returned non-null.
        return configManager.getConfiguration().getLoginSettings().isLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // nextInt(length) gives an index from 0 to length-1; for three entries that is 0 to 2. An
        // empty array makes nextInt throw.
        countryCode = AdManager.vpnCountries[new Random().nextInt(AdManager.vpnCountries.length)];
        Log.e("ContentValues", "onCreate: "+ countryCode);
        // The store is created before any callback or tap can reach applyCachedConfig or
        // fetchConfiguration, which both use it.
        configManager = new ConfigStore(this);
        try {
            // The callback sends errors to handleVpnError, and a CONNECTED state sets the stage
            // ready so a tap skips connecting. IDLE changes nothing, and any exception from this
            // call is ignored.
            x6.e(new b_2<VPNState>() {

                @Override
                public void a(o e) {
                    handleVpnError(e);
                }

                @Override
                public void b(VPNState state) {
                    if (state == VPNState.CONNECTED) {
                        connectionStage = stageReady;
                    } else if (state == VPNState.IDLE) {
                    }
                }
            });

        } catch (Exception ignored) {

        }
        startImage = findViewById(R.id.iv_start);
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the ready branch the spinner is shown here and showProgress is set to 0, then
                // fetchConfiguration runs after 3000 ms.
                if (connectionStage == stageReady) {
                    showProgress = 0;
                    progressDialog = new ProgressDialog(StartActivity.this);
                    progressDialog.setMessage("Please wait...!!");
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // The no-argument Handler binds to the current thread's Looper, which is the
                    // main thread inside onClick, so the delayed fetch runs on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            fetchConfiguration();
                        }
                    }, 3000);
                } else {
                    // From 0 the increment gives 1, which equals stageReady. The next tap
                    // therefore takes the ready branch whether or not the connection has finished.
                    connectionStage = connectionStage + 1;
                    if (AdManager.vpnAutoConnect == 1) {
                        connectOnUiThread();
                    } else {
                        connectToVpn();
                    }
                }

            }
        });

        // Background thread handles the splash delay, then routes to the proper activity.
        splashThread = new Thread() {
            @Override
            public void run() {
                try {
                    // Sleeping splashDelayMs (1500 ms) on this background thread keeps the UI
                    // responsive during the delay.
                    Thread.sleep(splashDelayMs);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The finally block makes routing happen even if the sleep is interrupted. The
                    // dialog dismissed is whichever spinner the field held last.
                    progressDialog.dismiss();
                    // A signed-in user goes straight to MainActivity. The config's login flag is
                    // consulted only in the other case.
                    if (ConnectionUtils.isSignedIn(StartActivity.this)) {
                        // NEW_TASK together with CLEAR_TASK clears the existing task, so Back does
                        // not return to this screen; finish() also ends this activity.
                        Intent intent = new Intent(StartActivity.this, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    } else {
                        // hasStoredSession returns the configuration's login-required flag; true
                        // sends the user to LoginActivity.
                        if (hasStoredSession()) {
                            Intent intent = new Intent(StartActivity.this, LoginActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(StartActivity.this, MainActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
            }
        };

    }
}
