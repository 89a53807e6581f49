/*
 * Builds banner-ad analytics events as AnalyticsEvent2 values, with one static factory for each
 * stage: first load time, load, click, failure, display and request. The first-load and click
 * factories build their parameter arrays inline. The others pass a data object to
 * AnalyticsHelper.event, which turns it into the named event. None of them keep state, so the
 * factories can be called in any order.
 */
package unnamed;

public abstract class BannerAdEvents {

   public static AnalyticsEvent2 firstAdLoadTimeEvent(long timestamp, boolean autoRefresh) {
      // Besides the raw time, the first-load event carries a bucketed range from
      // AnalyticsHelper.timeRange and records whether auto refresh was enabled.
      return new AnalyticsEvent2("FirstBannerAdsLoadTime", new AnalyticsParam[]{BaseTable.createParam(AnalyticsParam.Companion, "timeRange", AnalyticsHelper.timeRange(timestamp), null), new AnalyticsParam("time", Long.valueOf(timestamp), null), new AnalyticsParam("enabled", Boolean.valueOf(autoRefresh), null)});
   }

   public static AnalyticsEvent2 adLoadEvent(long timestamp, String provider, String refreshType) {
      return AnalyticsHelper.event("BannerAdsLoad", new BannerLoadData(refreshType, provider, timestamp));
   }

   public static AnalyticsEvent2 adClickEvent(String provider, String refreshType) {
      // The "provider" parameter takes the refreshType argument. The provider argument goes, after
      // CursorUtil.formatType, into the "type" parameter.
      AnalyticsParam var4 = BaseTable.createParam(AnalyticsParam.Companion, "provider", refreshType, null);
      String var5 = CursorUtil.formatType(provider);
      return new AnalyticsEvent2("BannerAdsClick", new AnalyticsParam[]{var4, new AnalyticsParam("type", var5, null)});
   }

   public static AnalyticsEvent2 adFailEvent(String provider, Integer trafficType, String cpid) {
      return AnalyticsHelper.event("BannerAdsFail", new TaggedFunction(provider, trafficType, cpid));
   }

   public static AnalyticsEvent2 adDisplayEvent(long cpt, String cpid, String trafficType, String refreshType) {
      return AnalyticsHelper.event("BannerAdsDisplay", new BannerDisplayData(cpt, trafficType, cpid, refreshType));
   }

   public static AnalyticsEvent2 adRequestEvent(String callback, long provider, long zoneHash) {
      // The three arguments reach BannerRequestData in declaration order: callback, provider,
      // zoneHash.
      return AnalyticsHelper.event("BannerAdsRequest", new BannerRequestData(callback, provider, zoneHash));
   }
}
