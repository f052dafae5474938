// Stand-in for TalkingData AppCpa (ad tracking, not rebuilt): an order whose text form carries
// what it was given.
package com.tendcloud.appcpa;

public class Order {

    private final StringBuilder text = new StringBuilder();

    public static Order createOrder(String orderId, int amount, String currencyType) {
        Order order = new Order();
        order.text.append("order ").append(orderId).append(' ').append(amount).append(' ').append(currencyType);
        return order;
    }

    public Order addItem(String itemId, String itemName, int itemCount, int itemPrice) {
        text.append(", item ").append(itemId).append(' ').append(itemName).append(" x").append(itemCount)
                .append(" at ").append(itemPrice);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
