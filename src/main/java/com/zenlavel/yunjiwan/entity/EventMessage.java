/*
 * Immutable event envelope holding an int code, a String flag and a payload of type T, built
 * either through the constructor or through the nested Builder.
 */
package com.zenlavel.yunjiwan.entity;

/**
 * 事件数据封装
 * <p>
 * int code,
 * String flag,
 * T event
 */
public class EventMessage<T> {

    private int code;
    private String flag;
    private T event;

    public EventMessage(int code, String flag, T event) {
        this.code = code;
        this.flag = flag;
        this.event = event;
    }

    /**
     * The setters return the raw Builder and create() returns a raw EventMessage, so the payload
     * type is not carried to the caller, and fields never set stay 0 or null.
     */
    public static class Builder<T> {

        private int code;
        private String flag;
        private T event;

        public Builder setCode(int code) {
            this.code = code;
            return this;
        }

        public Builder setFlag(String flag) {
            this.flag = flag;
            return this;
        }

        public Builder setEvent(T event) {
            this.event = event;
            return this;
        }

        public EventMessage create() {
            return new EventMessage<>(code, flag, event);
        }
    }

    public int getCode() {
        return code;
    }

    public T getEvent() {
        return event;
    }

    public String getFlag() {
        return flag;
    }

}
