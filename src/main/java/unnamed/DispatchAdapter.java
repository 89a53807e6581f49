package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.http.UrlResponseInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.preference.Preference;

import com.android.billingclient.api.Purchase;
import com.zenrolio.calculator.freedecimal.R;
import com.zenrolio.foundation.android.debug.DebugMenuFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.splitinstall.SplitInstallException;
import com.google.common.collect.ImmutableList;
import com.google.common.io.BaseEncoding;
import com.google.crypto.tink.internal.KeysetHandleInterface;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveWrapper;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.Channel;
import java.nio.channels.ReadableByteChannel;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * One class serves many callback interfaces. Where a method covers several cases, kind selects the
 * case, and target and payload are cast to the types that case expects. A kind paired with the
 * wrong payload fails with ClassCastException.
 */
public final class DispatchAdapter implements CompletionListener, OnFailureListener, FlagsEvent, Continuation, TrackInfoFactory, PreferenceClickListener, ListenerInvocation, ViewInsetsListener, ExtractorsFactory, PreferenceDialogHandler, AcknowledgeCallback, IoCallable,
  PrimitiveWrapper.PrimitiveFactory, SynchronizationGuard.CriticalSection, ViewListener, OnCompleteListener {
  public final int kind;
  public final Object target;
  public final Object payload;

  public DispatchAdapter(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  /**
   * Always kind 1; the state argument is not stored.
   */
  public DispatchAdapter(Key2 key2, FetchState state, ConfigHolder validator) {
    this.kind = 1;
    this.target = key2;
    this.payload = validator;
  }

  @Override
  public void applyTo(Object state, Identifier id) {
    // Builds an EventBatch from the identifier and the renderer's transition event, then hands it
    // to the state together with the player state.
    Renderer renderer = (Renderer) this.target;
    PlayerState player = (PlayerState) this.payload;
    EventBatch param = new EventBatch(id, renderer.transitionEvent);
    ModeTarget ms = (ModeTarget) state;
    ms.handleEvents(player, param);
  }

  @Override
  public Extractor[] createSteps() {
    ExtractorSelector selector = (ExtractorSelector) this.target;
    androidx.media3.common.Format format = (androidx.media3.common.Format) this.payload;
    // Always a single extractor: a subtitle extractor when the factory supports the format,
    // otherwise a placeholder.
    return new Extractor[] {
      selector.subtitleParserFactory.supportsFormat(format)
        ? new SubtitleExtractor(selector.subtitleParserFactory.create(format), format)
        : new ExtractorSelector.PlaceholderExtractor(format)};
  }

  @Override
  public Object execute() {
    int kind = this.kind;
    Object payload = this.payload;
    Uploader executor = (Uploader) this.target;
    // Kind 18 treats the payload as an Iterable; any other kind treats it as a HashMap.
    switch (kind) {
      case 18:
        return Uploader.e(executor, (Iterable) payload);
      default:
        return Uploader.h(executor, (HashMap) payload);
    }
  }

  @Override
  public boolean onPreferenceChange(Preference host, Object value) {
    return DebugMenuFragment.g((DebugMenuEntry) this.target,
      (DebugMenuFragment) this.payload, host, value);
  }

  @Override
  public ImmutableList buildTrackGroups(TrackGroup trackGroups, int[] formatSupport,
                                        int availableFormats) {
    // Kind 12 builds video track info with the payload as per-group mixed MIME support. Any other
    // kind builds text track info with the payload as a language String.
    int maxBitrate = this.kind;
    Object allVideoTrackGroups = this.payload;
    ProcessingOptions model = (ProcessingOptions) this.target;
    switch (maxBitrate) {
      case 12: {
        int[] mixedMimeTypeSupports = (int[]) allVideoTrackGroups;
        // Looked up by availableFormats, the same group index passed to every VideoTrackInfo.
        int mixedMimeTypeSupport = mixedMimeTypeSupports[availableFormats];
        int viewportWidth = model.viewportWidth;
        int viewportHeight = model.viewportHeight;
        boolean orientationMayChange = model.viewportOrientationMayChange;
        int maxPixels;
        // When either viewport side is unbounded, no pixel cap is derived, and every track counts
        // as within the limit.
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
          maxPixels = Integer.MAX_VALUE;
          for (int index = 0; index < trackGroups.length; index++) {
            androidx.media3.common.Format format = trackGroups.formats[index];
            int width = format.width;
            int height = format.height;
            if (width > 0 && height > 0) {
              int maxHeight;
              int maxWidth;
              // Swap the viewport sides when the format's orientation differs from the viewport's
              if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                maxHeight = viewportWidth;
                maxWidth = viewportHeight;
              } else {
                maxWidth = viewportWidth;
                maxHeight = viewportHeight;
              }
              // Cross-multiplying compares width/height with maxWidth/maxHeight without dividing.
              // Example: 1920x1080 into 1280x1280 gives 1920*1280 >= 1080*1280, so width binds and
              // the point is 1280 by ceil(1080*1280/1920) = 720.
              int scaledWidth = width * maxHeight;
              int scaledHeight = height * maxWidth;
              Point point;
              if (scaledWidth >= scaledHeight) {
                point = new Point(maxWidth, Numbers.ceilDivide(scaledHeight, width));
              } else {
                point = new Point(Numbers.ceilDivide(scaledWidth, height), maxHeight);
              }
              int formatWidth = format.width;
              int pixelCount = formatWidth * height;
              // The 0.98 factor lets a format slightly smaller than the fitted size still count as
              // filling the viewport. For a 1280x720 point that means at least 1254x705. The
              // smallest qualifying pixel count becomes the cap.
              if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                && pixelCount < maxPixels) {
                maxPixels = pixelCount;
              }
            }
          }
        } else {
          maxPixels = Integer.MAX_VALUE;
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int index = 0; index < trackGroups.length; index++) {
          androidx.media3.common.Format format = trackGroups.formats[index];
          int width = format.width;
          int height;
          int pixelCount;
          // An unknown side (-1) gives pixelCount -1, which passes only when no cap was found.
          if (width != -1 && (height = format.height) != -1) {
            pixelCount = width * height;
          } else {
            pixelCount = -1;
          }
          // maxPixels stays Integer.MAX_VALUE when no format fills the viewport, so every track is
          // then within the limit.
          boolean isWithinMaxPixels =
            maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
          builder.add(new TrackSelector.VideoTrackInfo(availableFormats, trackGroups, index, model,
            formatSupport[index], mixedMimeTypeSupport, isWithinMaxPixels));
        }
        return builder.build();
      }
      default: {
        String language = (String) allVideoTrackGroups;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int index = 0; index < trackGroups.length; index++) {
          builder.add(new TrackSelector.TextTrackInfo(availableFormats, trackGroups, index, model,
            formatSupport[index], language));
        }
        return builder.build();
      }
    }
  }

  @Override
  public void showAbTestDialog(androidx.fragment.app.FragmentActivity activity, Preference preference) {
    final Key2 keySet = (Key2) this.target;
    final String key = (String) this.payload;

    final View contentView = activity.getLayoutInflater().inflate(R.layout.abtest_debug_menu, null);

    // The root of the inflated layout must be a ListView for this cast.
    final ListView listView = (ListView) contentView;
    listView.setAdapter(new ArrayAdapter(activity, R.layout.abtest_debug_list_item, keySet.valueList()));

    listView.setOnItemClickListener(new AbTestValueClickListener(keySet, key, listView, activity));

    new AlertDialog.Builder(activity)
      .setTitle("Select AB test value")
      .setView(listView)
      .setPositiveButton("Send all events", new AbTestDialogButtonListener(keySet, 0))
      .show();
  }

  public Object verifySignatures(ResolvableFuture future) {
    Context context = (Context) target;
    dramerex.CertificateOverrides nativeAssets = (dramerex.CertificateOverrides) payload;

    // Below API S no verification is attempted, and the future completes with "" at once.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      try {
        final String packageName = context.getPackageName();

        List<Certificate> certificates = new ArrayList<>();

        CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

        // A non-empty override from nativeAssets wins over the built-in constant. The text is
        // decoded as lowercase base16.
        String certHex = readFirstNonEmptyString(
          new String[]{nativeAssets.certificateOverride(), DEFAULT_CERT_HEX});
        Certificate cert = certificateFactory.generateCertificate(
          new ByteArrayInputStream(BaseEncoding.base16().lowerCase().decode(certHex)));
        certificates.add(cert);

        // The second certificate is only accepted on non-user builds
        if (!Build.TYPE.equals("user")) {
          String nonUserCertHex = readFirstNonEmptyString(
            new String[]{nativeAssets.nonUserCertificateOverride(), NON_USER_BUILD_CERT_HEX});
          Certificate nonUserCert = certificateFactory.generateCertificate(
            new ByteArrayInputStream(BaseEncoding.base16().lowerCase().decode(nonUserCertHex)));
          certificates.add(nonUserCert);
        }

        // The outcome reaches the future through VerificationCallback. The method itself always
        // returns "".
        SignatureVerifier.verify(context.getPackageManager(), packageName, certificates,
          new VerificationCallback(future));
      } catch (PackageManager.NameNotFoundException | CertificateException |
               NoClassDefFoundError e) {
        future.setResult("");
      }
      return "";
    }

    future.setResult("");
    return "";
  }

  /**
   * Returns the first candidate that is neither null nor empty, or "" when there is none.
   */
  private static String readFirstNonEmptyString(String[] candidates) {
    for (String candidate : candidates) {
      if (!TextUtils.isEmpty(candidate)) {
        return candidate;
      }
    }
    return "";
  }

  @Override
  public void invoke(Object context) {
    AnalyticsEventBuilder eventTime = (AnalyticsEventBuilder) this.target;
    MediaLoadInfo eventInfo = (MediaLoadInfo) this.payload;

    ModeTarget ms = (ModeTarget) context;
    PeriodPosition mediaPeriodId = eventTime.mediaPeriodId;
    // Without a media period there is no session id to attach, so the event is dropped.
    if (mediaPeriodId == null) {
      return;
    }
    androidx.media3.common.Format format = eventInfo.trackFormat;
    PendingFormatUpdate loadEventInfo = new PendingFormatUpdate(
      format,
      eventInfo.selectionReason,
      ms.sessionManager.sessionIdFor(eventTime.timeline, mediaPeriodId)
    );

    int trackType = eventInfo.trackType;
    // Track types 0 and 2 both set the pending video format, 1 sets audio and 3 sets text; any
    // other type changes nothing.
    switch (trackType) {
      case 0:
      case 2:
        ms.pendingVideoFormat = loadEventInfo;
        break;
      case 1:
        ms.pendingAudioFormat = loadEventInfo;
        break;
      default:
        if (trackType == 3) {
          ms.pendingTextFormat = loadEventInfo;
        }
        break;
    }
  }

  public Object j(KeysetHandleInterface.Entry entry) throws GeneralSecurityException {
    return PrimitiveRegistry.a((PrimitiveRegistry) this.target, (PrimitiveWrapper) this.payload, entry);
  }

  public void onAcknowledged(Request billingResult) {
    GooglePlayBilling billing = (GooglePlayBilling) this.target;
    Purchase purchase = (Purchase) this.payload;

    boolean acknowledgePurchases = GooglePlayBilling.acknowledgePurchases;
    // Any non-zero status is a failure. Tokens are added to acknowledgedTokens only on success.
    if (billingResult.statusCode != 0) {
      GooglePlayBilling.logInfo(
        "Failed to acknowledge purchase, status code: " + billingResult.statusCode);

      RuntimeException throwable = new RuntimeException("Failed to acknowledge purchase");
      Logger.INSTANCE.reportError(throwable);
    } else {
      billing.acknowledgedTokens.addAll(purchase.b());
    }
  }

  @Override
  public WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 windowInsets) {
    View adContainerView = (View) this.target;
    View content = (View) this.payload;

    InsetsImpl systemWindowInsetsCompat = windowInsets.impl;
    Insets insets = systemWindowInsetsCompat.getInsets(647);
    // The insets for mask 647 become the view's padding on all four sides.
    view.setPadding(insets.left, insets.top, insets.right, insets.bottom);

    Insets insets2 = systemWindowInsetsCompat.getInsets(8);
    // The content's bottom padding is the mask-8 bottom inset, minus what the view's padding
    // already covers, minus the ad container's height when it is visible. Example: 900 - 100 - 150
    // = 650. A 1000-tall ad would go negative and is clamped to 0.
    int systemWindowInsetBottom = insets2.bottom - insets.bottom -
      (adContainerView.getVisibility() == View.VISIBLE ? adContainerView.getHeight() : 0);
    if (systemWindowInsetBottom < 0) {
      systemWindowInsetBottom = 0;
    }

    content.setPadding(
      content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(),
      systemWindowInsetBottom);

    return WindowInsets2.CONSUMED;
  }

  @Override
  public void onComplete() {
    Key2 sp = (Key2) this.target;
    ConfigHolder configValues = (ConfigHolder) this.payload;

    // Recorded before the null check, so the attempt is stored even without config values.
    sp.settings.putBoolean("fetch_attempted", true);
    LinkedHashMap registry = Registry.entries;

    if (configValues != null) {
      AbTestConfig config = (AbTestConfig) configValues.owner;

      // The flag is cleared only when a ConfigHolder was supplied.
      config.values.setBoolean("retention_ab_test_allowed", false);
    }
  }

  @Override
  public void onComplete(Task task) {
    dramerex.TaskPublisher publisher = (dramerex.TaskPublisher) this.target;
    TaskCompletionSource firstRequestCompletionSource = (TaskCompletionSource) this.payload;

    // Removal holds publisher.lock so it is serialized with other code that takes that lock around
    // pendingSources.
    synchronized (publisher.lock) {
      publisher.pendingSources.remove(firstRequestCompletionSource);
    }
  }

  @Override
  public void onFailure(Exception e) {
    DynamicModuleManager manager = (DynamicModuleManager) this.target;
    ModuleInstallListener stateUpdatedListener = (ModuleInstallListener) this.payload;

    // -999 stands for a failure that carries no split-install error code.
    int errorCode = -999;
    if (e instanceof SplitInstallException) {
      errorCode = ((SplitInstallException) e).getErrorCode();
    }
    Logger.INSTANCE.logEvent(new AnalyticsEvent("DFFailedToInstall",
      new LogParam[]{new LogParam("status", errorCode, null)}));
    // The listener is detached and state reset to PENDING before branching, so both outcomes start
    // from the same state.
    manager.splitInstallManager.unregisterListener(stateUpdatedListener);
    manager.listener = null;
    manager.state = InstallStatus.PENDING;
    // A module that is already installed despite the failure gets its providers initialized and
    // state IDLE. Otherwise the install is deferred.
    if (!manager.splitInstallManager.getInstalledModules().contains(manager.moduleName)) {
      manager.deferInstall();
      return;
    }

    manager.initializeProviders();
    manager.state = InstallStatus.IDLE;
    manager.unregisterCallbacks();
  }

  @Override
  public Object call() throws IOException {
    int kind = this.kind;
    Object param = this.payload;
    Object target = this.target;
    // Kind 3 opens a connection for the URL. Any other kind forwards the response start to the
    // adapter's callback and returns null.
    switch (kind) {
      case 3: {
        UrlCallbackHub target2 = (UrlCallbackHub) target;
        URL url = (URL) param;
        return target2.connectionFactory.openConnection(url);
      }
      default: {
        ResponseCallbackAdapter adapter = (ResponseCallbackAdapter) target;
        ResponseInfoHolder responseInfo = ResponseInfoHolder.from((UrlResponseInfo) param);

        adapter.callback.onResponseStarted(adapter.request, responseInfo);
        return null;
      }
    }
  }

  @Override
  public void run() throws IOException {
    SocketConnection connection = (SocketConnection) this.target;
    ByteBuffer acceptMessage = (ByteBuffer) this.payload;
    // -1 means end of stream, both from read and when there is no channel. A missing channel
    // therefore takes the close path.
    int readBytes = -1;
    ReadableByteChannel socketChannel = connection.channel;
    if (socketChannel != null) {
      // Counts only reads actually attempted.
      connection.readCount++;
      readBytes = socketChannel.read(acceptMessage);
    }

    ConnectionCallback callback = connection.callback;
    if (readBytes != -1) {
      CompletionFuture future = connection.future;

      callback.post(new CallbackTask(callback, future, acceptMessage, 8), "onReadCompleted");
    } else {
      Channel channel = connection.channel;
      if (channel != null) {
        channel.close();
      }

      // compareAndSet(5, 7) lets only one caller fire the disconnect and onSucceeded. If the state
      // is not 5, nothing more is posted.
      if (connection.state.compareAndSet(5, 7)) {
        connection.dispatch(new ConnectionTask(connection, 2), "fireDisconnect");

        CompletionFuture future = connection.future;

        callback.postFinal(new CallbackEvent(callback, future, 1), "onSucceeded");
      }
    }
  }

  @Override
  public Object then(Task task) {
    int kind = this.kind;
    Object payload = this.payload;
    Object target = this.target;
    // Kind 5 delegates to the config fetch handler with a HashMap payload. Any other kind
    // delegates to the realtime client with a Task payload.
    switch (kind) {
      case 5:
        return ConfigFetchHandler.d((ConfigFetchHandler) target, (HashMap) payload, task);
      default:
        return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) target, (Task) payload, task);
    }
  }

  private static final String DEFAULT_CERT_HEX = "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";

  private static final String NON_USER_BUILD_CERT_HEX = "308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b";
}
