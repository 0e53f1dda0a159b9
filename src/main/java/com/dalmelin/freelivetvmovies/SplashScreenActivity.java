package com.dalmelin.freelivetvmovies;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anchorfree.sdk.SessionConfig;
import com.anchorfree.sdk.rules.TrafficRule;
import com.anchorfree.sdk.x6;
import com.anchorfree.vpnsdk.vpnservice.VPNState;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.emi.cal.finance.planner.bitcloud.R;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dalmelin.freelivetvmovies.utils.MyAppClass;
import com.dalmelin.freelivetvmovies.utils.AppSettings;
import com.dalmelin.freelivetvmovies.utils.AppStateHelper;
import com.dalmelin.freelivetvmovies.utils.ConnectionUtils;
import com.dalmelin.freelivetvmovies.utils.SharedConfig;
import com.gardevel.adsdk.ADS_SplashActivity;

import f.a.i.p.o;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends ADS_SplashActivity {
    SharedPreferences preferences;

    private com.dalmelin.freelivetvmovies.database.ConfigStore configStore;

    private final int minDelay = 100;
    private int splashDelay = 1500;
    private Thread splashThread;
    private boolean hasNavigated = false;
    private boolean hasUpdateChecked = false;


    private AppStateHelper appStateHelper;

    String countryCode = "us";

    private com.anchorfree.partner.api.c.a_2 vpnManager;

    /**
     * Checks the VPN backend; if it reports true, starts a VPN session before opening StartActivity,
     * otherwise opens StartActivity directly.
     */
    private void connectToVpn() {
        try {
            // The result callback b receives whether a VPN session should be started. A failure in
            // a() still opens StartActivity, so the splash never stalls on this check.
            MyAppClass.vpnSdk.a().d(new f.a.i.n.b_2<Boolean>() {
                @Override
                public void a(o e) {
                    // Check failed, navigate to StartActivity
                    startActivity(new Intent(SplashScreenActivity.this, StartActivity.class));
                    finish();
                }

                @Override
                public void b(Boolean status) {
                    if (status) {
                        // Start a VPN session, then launch StartActivity
                        List<String> transportList = new ArrayList<>();
                        // Transport candidates for the session. "hydra" is also set as the
                        // preferred transport below.
                        transportList.add("hydra");
                        transportList.add("openvpn_tcp");
                        transportList.add("openvpn_udp");
                        List<String> bypassList = new LinkedList<>();
                        bypassList.add("*facebook.com");
                        bypassList.add("*wtfismyip.com");
                        // Define VPN session parameters
                        x6.a().b().a(new SessionConfig.b_2()
                                        .v("m_ui")
                                        .x(transportList) // Transport protocols
                                        .y(countryCode)
                                        .r(countryCode)
                                        .w("hydra")
                                        .p(TrafficRule.b_2.a().b(bypassList)) // Traffic rule for the listed domains
                                        .q(), // Build the session config
                                new f.a.i.n.c_2() {
                                    @Override
                                    public void a(o e) {
                                        // Error starting VPN session, navigate to StartActivity
                                        startActivity(new Intent(SplashScreenActivity.this, StartActivity.class));
                                        finish();
                                    }

                                    @Override
                                    public void complete() {
                                        // VPN session started, navigate to StartActivity
                                        startActivity(new Intent(SplashScreenActivity.this, StartActivity.class));
                                        finish();
                                    }
                                });
                    } else {
                        // Navigate directly to StartActivity
                        startActivity(new Intent(SplashScreenActivity.this, StartActivity.class));
                        finish();
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown synchronously are only logged, so no navigation happens on this
            // path.
            Log.e("SplashScreen", "connectToVpn:Exception " + e.getMessage());
        }
    }

    /**
     * Fetches primary configuration from remote server
     * Determines whether to use panel or fallback configuration
     */
    private void fetchPrimaryConfig() {
        // Create a request for the panel URL (primary configuration)
        StringRequest primaryRequest = new StringRequest(
                AppConfig.primaryConfigUrl, // Primary URL
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String status = jsonObject.getString("ajst");
                            // "on" routes to the panel URL under "acpu", any other value to the
                            // "ffu" URL. A missing key throws JSONException and falls through to
                            // the fallback config.
                            if(status.equals("on")) {
                                String url = jsonObject.getString("acpu");
                                checkAppVersion(url,"panel");
                            } else {
                                String url = jsonObject.getString("ffu");
                                checkAppVersion(url, "ff");
                            }
                        } catch (JSONException e) {
                            // If parsing fails, fall back to the fallback config
                            fetchFallbackConfig();
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // If primary URL fails, try fallback
                        fetchFallbackConfig();
                    }
                }
        );

        Volley.newRequestQueue(this).add(primaryRequest);
    }

    private void fetchFallbackConfig() {
        // Create a request for the fallback URL
        StringRequest fallbackRequest = new StringRequest(
                AppConfig.fallbackConfigUrl, // Fallback URL
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Fallback responses are always treated as the panel type. If parsing
                            // or the request fails, the built-in default panel URL is used, so
                            // checkAppVersion is reached on every path.
                            String url = jsonObject.getString("acpu");
                            checkAppVersion(url, "panel");
                        } catch (JSONException e) {
                            // If both fail, proceed with hardcoded backup
                            checkAppVersion(AppConfig.defaultPanelUrl, "panel");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // If both primary and fallback fail, use hardcoded backup
                        checkAppVersion(AppConfig.defaultPanelUrl, "panel");
                    }
                }
        );

        Volley.newRequestQueue(this).add(fallbackRequest);
    }

    /**
     * Initiates the VPN connection process.
     */
    private void startVpnConnection() {

        vpnManager = com.anchorfree.partner.api.c.a_2.a();
        MyAppClass.vpnSdk.a().b(vpnManager, new f.a.i.n.b_2<com.anchorfree.partner.api.response.a_2>() {
            @Override
            public void a(o vpnException) {
                // Initialization failed, continue without VPN
                Toast.makeText(SplashScreenActivity.this, "Not Connect", Toast.LENGTH_SHORT).show();
                // Marks the VPN as unavailable for the ad SDK before continuing with the normal
                // config load.
                com.gardevel.adsdk.AdManager.vpnStatus = 0;
                loadRemoteConfig();
            }

            @Override
            public void b(com.anchorfree.partner.api.response.a_2 clientInfo) {
                // Initialization successful, connect if auto connect is enabled
                if (com.gardevel.adsdk.AdManager.vpnAutoConnect == 1) {
                    x6.e(new f.a.i.n.b_2<VPNState>() {
                        @Override
                        public void a(o e) {
                            connectToVpn();
                        }

                        @Override
                        public void b(VPNState vpnState) {
                            // An already connected VPN is reused instead of starting another
                            // session.
                            if (vpnState == VPNState.CONNECTED) {
                                startActivity(new Intent(SplashScreenActivity.this, StartActivity.class));
                                finish();
                            } else {
                                connectToVpn();
                            }
                        }
                    });
                } else {
                    startActivity(new Intent(SplashScreenActivity.this, StartActivity.class));
                    finish();
                }
            }

        });


    }

    // Handles dialog dismissal for network error
    private void onErrorDialogDismiss(DialogInterface dialog, int which) {
        // Cancels the dialog and then acts like a Back press, which normally closes the splash
        // activity.
        dialog.cancel();
        onBackPressed();
    }

    // Displays network error dialog
    private void showNetworkError(Exception e) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Network Error")
                .setMessage(e.getMessage())
                .setPositiveButton("OK", (dialog, which) -> onErrorDialogDismiss(dialog, which));
        builder.create().show();
    }


    /**
     * Initiates the VPN connection process on the UI thread.
     */
    private void connectOnUiThread() {
        try {
            // The VPN SDK callbacks start activities, so the connection is started on the UI
            // thread.
            runOnUiThread(() -> {
                startVpnConnection();
            });

        } catch (Exception e) {
            // Only exceptions raised while posting to the UI thread reach here, not failures
            // inside startVpnConnection.
            e.printStackTrace();
            runOnUiThread(() -> showNetworkError(e));
        }
    }

    public int getVersionCode() {
        final PackageManager pm = getPackageManager();
        try {
            // Falls back to 0 if the package cannot be found, which sends 0 as the version to
            // checkAppStatus.
            return pm.getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
    private void checkAppVersion(String url, String apiType) {
        // The version code is passed so the ad SDK can decide between redirect, update, success or
        // restart callbacks.
        checkAppStatus(this, url, apiType, getVersionCode(),new com.gardevel.adsdk.AdListener() {
            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                // The install dialog appears only when customAdMode is exactly "full". Otherwise
                // startup continues to the remote config.
                if (com.gardevel.adsdk.AdManager.customAdMode.equals("full")) {
                    showInstallDialog(url); // Show install dialog
                } else {
                    loadRemoteConfig(); // Call loadRemoteConfig() if customAdMode is not "full"
                }
            }


            @Override
            public void onUpdate(String url) {
                Log.e("my_log", "onUpdate: " + url);
                // The update dialog appears only in "low" mode. Both dialogs are non-cancelable,
                // so startup does not continue past them.
                if (com.gardevel.adsdk.AdManager.customAdMode.equals("low")) {



                    showUpdateDialog(url);
                } else {
                    // Call loadRemoteConfig() if customAdMode is not "low"
                    loadRemoteConfig();
                }
            }


            @Override
            public void onSuccess() {
                // vpnStatus 0 skips the VPN and loads the config directly. Otherwise the VPN is
                // initialised and connected, and those paths open StartActivity instead of going
                // through loadRemoteConfig.
                if(com.gardevel.adsdk.AdManager.vpnStatus == 0)
                {
                    loadRemoteConfig();
                }
                else {
                    try {
                        MyAppClass.getInstance().initVpn(com.gardevel.adsdk.AdManager.vpnCarrierId, com.gardevel.adsdk.AdManager.vpnPackageName);
                    } catch (Exception e) {

                    }
                    connectOnUiThread();
                }
            }

            @Override
            public void onStart() {

                // Relaunch the splash screen
                Intent intent = new Intent(SplashScreenActivity.this, SplashScreenActivity.class);
                startActivity(intent);
                finish(); // Close the current activity

            }

            @Override
            public void onResponse(JSONObject response) {

            }
        });
    }

    /**
     * Displays a dialog with the given title and message; OK exits the app.
     */
    private void showExitDialog(String title, String message) {
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(this)
                .setTitle(title)
                .setCancelable(false)
                .setMessage(message)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // System.exit ends the process, so the finish() after it is not reached in
                        // practice.
                        System.exit(0); // Exit the app
                        finish();
                    }
                })
                .show();
    }



    public void loadRemoteConfig() {
        // Create an instance of the ConfigService
        com.dalmelin.freelivetvmovies.network.api.ConfigService configService = com.dalmelin.freelivetvmovies.network.ApiClient.getRetrofitInstance().create(com.dalmelin.freelivetvmovies.network.api.ConfigService.class);

        // Make the network call based on the apiType
        Call<com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse> call = com.gardevel.adsdk.AdConfig.apiType.equals("corephp") ?
                configService.getCorePhpConfig(com.gardevel.adsdk.AdConfig.baseUrl) : // API type is "corephp"
                configService.getConfig(com.gardevel.adsdk.AdConfig.baseUrl); // API type is not "corephp"

        // Enqueue the network call
        call.enqueue(new Callback<com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse>() {
            @Override
            public void onResponse(Call<com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse> call, Response<com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse> response) {
                // Process the response
                if (response.code() == 200) {
                    com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse configResponse = response.body();

                    if (configResponse != null) {
                        // Fixes the id to 1 so the insert and the updateConfig(…, 1L) call below
                        // both address the same single row.
                        configResponse.setId(1);

                        // Initialize shared settings from the config response
                        SharedConfig.tmdbKey = configResponse.getAppConfig().getTmdbKey();
                        SharedConfig.apiKey = configResponse.getAppConfig().getApiKey();
                        SharedConfig.vpnDataCache = configResponse.getAppConfig().getVpnDataCache();
                        SharedConfig.serverUrl =  configResponse.getAppConfig().getServerUrl();
                        AppSettings.profileNameKey = configResponse.getProfileNameKey();
                        AppSettings.translateKey = configResponse.getTranslateKey();
                        AppSettings.stripePublishKey = configResponse.getStripePublishKey();



                        // Prepare the config store
                        configStore.prepare();

                        // Keeps exactly one config row. Any other count (0 or duplicates) clears
                        // the table and inserts the response. updateConfig then targets row id 1,
                        // matching the setId(1) call above.
                        if (configStore.getConfigCount() != 1) {
                            // Clear old configuration data and save new data
                            configStore.deleteAllConfigs();
                            configStore.insertConfig(configResponse);
                        }

                        // Save the current config
                        configStore.updateConfig(configResponse, 1L);

                        // Navigation starts only when a configuration can be read back from the
                        // store. Otherwise the user gets an exit dialog.
                        if (configStore.getConfiguration() != null) {
                            // Start the splash navigation thread
                            splashThread.start();
                        } else {
                            showExitDialog(getString(R.string.error_toast), getString(R.string.no_configuration_data_found));
                        }
                    } else {
                        showExitDialog(getString(R.string.error_toast), getString(R.string.failed_to_communicate));
                    }
                } else {
                    showExitDialog("ThopTv is under Maintenance", "try after a while");
                }
            }

            @Override
            public void onFailure(Call<com.dalmelin.freelivetvmovies.network.model.config.ConfigResponse> call, Throwable t) {
                // Handle the request failure
                Log.e("ConfigError", t.getLocalizedMessage() + "");
                showExitDialog("ThopTv is under Maintenance", "try after a while");
            }
        });
    }


    public boolean isUserLoggedIn() {
        // Throws NullPointerException if no configuration is stored. Callers must ensure
        // loadRemoteConfig has stored one.
        return configStore.getConfiguration().getLoginSettings().isLoginRequired();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        // Initialises the mobile ads SDK before any config or ad work. The completion callback is
        // intentionally empty.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        configStore = new com.dalmelin.freelivetvmovies.database.ConfigStore(this);

        // Initialize app state helper
        appStateHelper = new AppStateHelper(this);

        preferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);

        com.scottyab.rootbeer.RootBeer rootBee = new com.scottyab.rootbeer.RootBeer(this);
        // A positive root detection shows the exit dialog and skips every config fetch, so the
        // splash thread is never started.
        if (rootBee.isRooted()) {
            // Root check failed: show error and exit
            showExitDialog(getString(R.string.error_toast), "Please check your internet connection");
        } else {

            fetchPrimaryConfig();

        }


        // Built here but only started from loadRemoteConfig once a configuration has been stored,
        // so navigation never runs before the config store holds data. A Thread can be started
        // only once; a second start() call throws IllegalThreadStateException.
        splashThread = new Thread() {
            public void run() {
                try {
                    // Waits splashDelay (1500 ms) off the UI thread. The finally block still
                    // navigates if the sleep is interrupted.
                    Thread.sleep(splashDelay);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Navigate to the appropriate activity based on login state
                    if (ConnectionUtils.isSignedIn(SplashScreenActivity.this)) {
                        Intent homescreen = new Intent(SplashScreenActivity.this, MainActivity.class);
                        // NEW_TASK with CLEAR_TASK removes the splash from the back stack, so Back
                        // does not return here.
                        homescreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        homescreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        homescreen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(homescreen);
                        finish();
                    } else {
                        // This runs on the background splash thread and reads the stored
                        // configuration. It depends on loadRemoteConfig having confirmed
                        // getConfiguration() is non-null before starting the thread.
                        if (isUserLoggedIn()) {
                            //login activity
                            Intent loginscreen = new Intent(SplashScreenActivity.this, LoginActivity.class);
                            loginscreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            loginscreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            loginscreen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(loginscreen);
                            finish();
                        } else {
                            //homepage activity
                            Intent homescreen = new Intent(SplashScreenActivity.this, MainActivity.class);
                            homescreen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            homescreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            homescreen.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            startActivity(homescreen);
                            finish();
                        }
                    }
                }
            }
        };
    }


    @Override
    protected void onResume() {
        super.onResume();
    }



    @Override
    protected void onStart() {
        super.onStart();
    }



    public void showInstallDialog(final String url) {

        final Dialog mBottomSheetDialog = new Dialog(SplashScreenActivity.this);
        // Non-cancelable, so the user must press the button. Pressing it opens the URL without
        // dismissing the dialog.
        mBottomSheetDialog.setCancelable(false);
        View sheetView = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        mBottomSheetDialog.setContentView(sheetView);


        TextView update = sheetView.findViewById(R.id.update);
        TextView txt_title =  sheetView.findViewById(R.id.txt_title);
        TextView txt_decription =  sheetView.findViewById(R.id.txt_decription);

        update.setText("Install Now");
        txt_title.setText("Install our new app now and enjoy");
        txt_decription.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");


        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the redirect URL with any app that can view it. If nothing can handle
                    // it, ActivityNotFoundException is swallowed and the dialog stays up.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                } catch (ActivityNotFoundException anfe) {

                }
            }
        });



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // create() is called so the window exists before show() and the layout changes below.
            mBottomSheetDialog.create();
        }
        mBottomSheetDialog.show();
        Window window = mBottomSheetDialog.getWindow();
        // getWindow() is non-null after show(). Full width with a transparent background lets the
        // inflated layout draw its own shape.
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


    public void showUpdateDialog(final String url) {

        final Dialog mBottomSheetDialog = new Dialog(SplashScreenActivity.this);
        mBottomSheetDialog.setCancelable(false);
        View sheetView = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        mBottomSheetDialog.setContentView(sheetView);


        TextView update = sheetView.findViewById(R.id.update);
        TextView txt_title =  sheetView.findViewById(R.id.txt_title);
        TextView txt_decription =  sheetView.findViewById(R.id.txt_decription);

        update.setText("Update Now");
        txt_title.setText("Update our new app now and enjoy");
        txt_decription.setText("");
        // The update dialog reuses the install layout, so the description is hidden rather than
        // left blank.
        txt_decription.setVisibility(View.GONE);


        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);

                } catch (ActivityNotFoundException anfe) {

                }
            }
        });



        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBottomSheetDialog.create();
        }
        mBottomSheetDialog.show();
        Window window = mBottomSheetDialog.getWindow();
        window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }


}
