// Stand-in for Yandex AppMetrica's revenue record (see YandexMetrica).
package com.yandex.metrica;

import java.util.Currency;

public final class Revenue {
    public final long priceMicros;
    public final Currency currency;
    public final String productId;
    public final int quantity;
    public final Receipt receipt;
    public final String payload;

    Revenue(Builder builder) {
        priceMicros = builder.priceMicros;
        currency = builder.currency;
        productId = builder.productId;
        quantity = builder.quantity;
        receipt = builder.receipt;
        payload = builder.payload;
    }

    public static Builder newBuilderWithMicros(long priceMicros, Currency currency) {
        return new Builder(priceMicros, currency);
    }

    @Override
    public String toString() {
        return productId + " x" + quantity + " " + priceMicros + " micros " + currency.getCurrencyCode() + " " + payload;
    }

    public static final class Builder {
        final long priceMicros;
        final Currency currency;
        String productId;
        int quantity = 1;
        Receipt receipt;
        String payload;

        Builder(long priceMicros, Currency currency) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public Builder withProductID(String productId) {
            this.productId = productId;
            return this;
        }

        public Builder withQuantity(int quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder withReceipt(Receipt receipt) {
            this.receipt = receipt;
            return this;
        }

        public Builder withPayload(String payload) {
            this.payload = payload;
            return this;
        }

        public Revenue build() {
            return new Revenue(this);
        }
    }

    public static final class Receipt {
        public final String data;
        public final String signature;

        Receipt(String data, String signature) {
            this.data = data;
            this.signature = signature;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String data;
            private String signature;

            public Builder withData(String data) {
                this.data = data;
                return this;
            }

            public Builder withSignature(String signature) {
                this.signature = signature;
                return this;
            }

            public Receipt build() {
                return new Receipt(data, signature);
            }
        }
    }
}
