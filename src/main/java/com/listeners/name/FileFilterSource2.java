package com.listeners.name;

public interface FileFilterSource2 {
}
