package com.tordabex.helper.mvp.bean;

/**
 * 选择器（房屋类型、项目类型）中的一个选项：序号和显示的名称。
 * The options picker shows each item's toString(), so toString() returns the name.
 */
public class CardBean {

    private int id;
    private String cardNo;

    public CardBean(int id, String cardNo) {
        this.id = id;
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    /**
     * The label the picker shows for this item.
     */
    @Override
    public String toString() {
        return cardNo;
    }
}
