package app.metrics.event;

import com.yandex.metrica.Revenue;
import com.yandex.metrica.YandexMetrica;

import java.util.Currency;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {
	public static final EventReporter INSTANCE = new EventReporter();

	public static void reportDownload(final String id, final String from, final String afterAction) {
		Map<String, ?> arg1 = MapsKt.mapOf(new Pair<String, String>("From", from),
				new Pair<String, String>("After action", afterAction));
		// Inner map first, giving Category → Downloaded → id → {From, After action}.
		Map arg = MapsKt.mapOf(new Pair<>(id, arg1));
		arg = MapsKt.mapOf(new Pair<>("Downloaded", arg));
		YandexMetrica.reportEvent("Category", arg);
	}

	public static void reportPurchase(final String from, final String data, final String orderId,
			final String signature) {
		// A null data value is reported as an empty string.
		Map arg = MapsKt.mapOf(new Pair<>(from, data != null ? data : ""));
		arg = MapsKt.mapOf(new Pair<>("Purchased", arg));
		YandexMetrica.reportEvent("Purchase", arg);
		Revenue.Receipt receipt = Revenue.Receipt.newBuilder().withData(orderId).withSignature(signature).build();
		Intrinsics.checkNotNullExpressionValue(receipt, "Revenue.Receipt.newBuild\u2026ure)\n            .build()");
		// Amount is in micros: 99_000_000 is 99 RUB, fixed for every purchase.
		Revenue revenue = Revenue.newBuilderWithMicros(99_000_000L, Currency.getInstance("RUB"))
				.withProductID("disable_ad").withQuantity(1).withReceipt(receipt)
				.withPayload("{\"source\":\"Google Play\"}").build();
		Intrinsics.checkNotNullExpressionValue(revenue, "Revenue.newBuilderWithMi\u2026\"}\")\n            .build()");
		YandexMetrica.reportRevenue(revenue);
	}

	public static void reportRewardedAd(final String from, final String data) {
		Map arg = MapsKt.mapOf(new Pair<>(from, data != null ? data : ""));
		arg = MapsKt.mapOf(new Pair<>("Rewarded", arg));
		// Wrapped twice, so the event reads Ad → Rewarded → Rewarded → from → data.
		arg = MapsKt.mapOf(new Pair<>("Rewarded", arg));
		YandexMetrica.reportEvent("Ad", arg);
	}
}
